/*
 * Worker that refreshes the mobile configuration once, records the outcome's name in Firebase
 * Analytics as mobile_configuration_work, and maps that outcome onto a WorkManager result.
 */
package co.velratix.rider.tasks

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics3.OperationOutcomes
import app.log.Logger2
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase

class MobileConfigurationWorker(
    context: Context,
    params: WorkerParameters,
    private val refreshMobileConfigurationUseCase: OperationOutcomes,
    private val logger: Logger2,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        logger.debug("mobile-configuration-work worker running")
        // The injected OperationOutcomes is cast to the OkHttp use case so that it can be invoked
        // directly as a function that returns an OperationStatus.
        val useCase =
            refreshMobileConfigurationUseCase as OkHttpRefreshMobileConfigurationUseCase
        // The use case runs the refresh on its own dispatcher.
        val result = useCase()
        logger.verbose("mobile-configuration-work worker result was $result")
        firebaseAnalytics.logEvent(
            "mobile_configuration_work",
            bundleOf(
                "result" to result.name
            )
        )

        // The when covers both statuses: SUCCESS finishes the work, and FAILURE marks it failed
        // without a retry. No retry result is ever returned.
        return when (result) {
            OperationOutcomes.OperationStatus.SUCCESS -> Result.success()
            OperationOutcomes.OperationStatus.FAILURE -> Result.failure()
        }
    }

}

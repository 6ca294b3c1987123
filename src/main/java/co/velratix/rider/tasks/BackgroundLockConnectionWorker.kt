/*
 * WorkManager job that logs the vehicle lock's connection state to Firebase Analytics as
 * background_lock_work. It then collects the provider's vehicle state flow, logs each emission,
 * and reports success once that collection ends.
 */
package co.velratix.rider.tasks

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import app.log.Logger2
import app.permissions.VehicleLockProvider

class BackgroundLockConnectionWorker(
    context: Context,
    params: WorkerParameters,
    private val pelleBex: VehicleLockProvider,
    private val logger: Logger2,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val state = pelleBex.connectionStateFlow()
        firebaseAnalytics.logEvent(
            "background_lock_work",
            bundleOf(
                "state" to state.description
            )
        )
        // collect suspends until the vehicle state flow completes, so the work keeps running as
        // long as the flow keeps emitting and returns only after it finishes.
        pelleBex.vehicleState().collect {
            logger.verbose("Received state in background $it")
        }
        return Result.success()
    }

}

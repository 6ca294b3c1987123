/*
 * Runs as background work that asks the token refresher to renew credentials when needed, logs the
 * outcome and sends it to analytics, then turns it into a work result.
 */
package co.velratix.rider.tasks

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import app.log.Logger2
import app.auth2.AuthZeroRefreshTokenWithinTtl
import app.auth5.TokenRefresh.RefreshResult

class RefreshTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val refreshTokenWithinTTL: AuthZeroRefreshTokenWithinTtl,
    private val logger: Logger2,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        logger.verbose("refresh-token-work worker running")

        val refreshResult = refreshTokenWithinTTL.refreshCredentialsIfNeeded()
        logger.verbose("refresh-token-work worker result was $refreshResult")

        val firebaseAnalyticsParams = bundleOf(
            "result" to refreshResult.id,
        )
        // The event is logged before the outcome is mapped, so analytics records every outcome,
        // failures included.
        firebaseAnalytics.logEvent("refresh_token_work", firebaseAnalyticsParams)

        return when (refreshResult) {
            // Having no credentials or nothing to do counts as success, as does a refresh.
            RefreshResult.NoCredentials,
            RefreshResult.NoOp, RefreshResult.SuccessfulRefresh,
            -> Result.success()
            // Failure, not retry, ends this run of the work.
            RefreshResult.FailedToRefresh -> Result.failure()
        }
    }
}

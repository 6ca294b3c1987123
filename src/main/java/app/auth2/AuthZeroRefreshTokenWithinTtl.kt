/*
 * Refreshes stored credentials only when they exist but expire within seven days, and maps each
 * case to a TokenRefresh.RefreshResult.
 */
package app.auth2

import app.auth5.TokenRefresh
import app.log.Logger
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthZeroRefreshTokenWithinTtl(
    private val authZeroFactory: AuthZeroFactory,
    internal val logger: Logger
) : TokenRefresh {

    suspend fun refreshCredentialsIfNeeded(): TokenRefresh.RefreshResult {

        val credentialsManager = authZeroFactory.awaitCredentialsManager()

        // A zero TTL only asks whether unexpired credentials exist. This check comes first so that
        // absent credentials yield NoCredentials rather than a failed refresh.
        if (!credentialsManager.hasValidCredentials(initialValue.toLong())) {
            logger.verbose("Not refreshing credentials, no credentials present")
            return TokenRefresh.RefreshResult.NoCredentials
        }

        // True means expiry is more than seven days away: credentials expiring in 3 days fall
        // through to a refresh, while those expiring in 10 days give NoOp.
        if (credentialsManager.hasValidCredentials(ttlSeconds)) {
            logger.verbose("Not refreshing credentials, not within TTL")
            return TokenRefresh.RefreshResult.NoOp
        }

        return if (refreshCredentials()) {
            logger.verbose("Successfully refreshed credentials")
            TokenRefresh.RefreshResult.SuccessfulRefresh
        } else {
            logger.verbose("Failed to refresh credentials")
            TokenRefresh.RefreshResult.FailedToRefresh
        }
    }

    suspend fun refreshCredentials(): Boolean {

        val credentialsManager = authZeroFactory.awaitCredentialsManager()
        // A minimum TTL of 604800 seconds makes the manager renew credentials that expire sooner
        // than that; the scope stays null.
        return suspendCoroutine { continuation ->
            credentialsManager.getCredentials(
                null,
                ttlSeconds.toInt(),
                AuthZeroRefreshCallback(this, continuation)
            )
        }
    }

    companion object {

        private val ttlSeconds: Long = TimeUnit.DAYS.toSeconds(7)
        private const val initialValue = 0
    }
}

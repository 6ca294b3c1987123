/*
 * Decides internal-feature access by awaiting the credentials manager, then bridging its
 * callback-based fetch into a suspended call whose Boolean comes from
 * AuthZeroFeatureAccessCallback.
 */
package app.auth2

import app.analytics3.SuspendingBooleanSource
import app.log.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthZeroHasInternalFeatureAccessUseCase(
    private val authZeroFactory: AuthZeroFactory,
    internal val logger: Logger
) : SuspendingBooleanSource {

    override suspend fun isEnabled(): Boolean {

        val credentialsManager = authZeroFactory.awaitCredentialsManager()

        // A zero minimum TTL means any unexpired stored credentials pass; otherwise no fetch
        // happens and the answer is false.
        return suspendCoroutine { continuation ->
            if (credentialsManager.hasValidCredentials(0L)) {
                credentialsManager.getCredentials(AuthZeroFeatureAccessCallback(this, continuation))
            } else {
                continuation.resume(false)
            }
        }
    }
}

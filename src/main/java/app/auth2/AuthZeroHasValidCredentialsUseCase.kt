/*
 * Reports whether stored credentials are still unexpired, using a zero minimum TTL, and runs both
 * the manager lookup and the check on the injected dispatcher.
 */
package app.auth2

import app.auth5.SessionChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthZeroHasValidCredentialsUseCase(
    private val authZeroFactory: AuthZeroFactory,
    private val context: CoroutineDispatcher
) : SessionChecker {

    override suspend fun check() = withContext(context) {
        authZeroFactory.awaitCredentialsManager().hasValidCredentials(0L)
    }
}

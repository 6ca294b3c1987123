package app.auth2

import app.auth3.NotAuthorizedHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Signs an Auth0 user out by clearing the stored credentials.
 */
class AuthZeroCredentialsRepository(
    private val credentialsManagerWrapper: CredentialsManagerWrapper,
    private val dispatcher: CoroutineDispatcher,
) : NotAuthorizedHandler {
    override suspend fun signOut() {
        withContext(dispatcher) { credentialsManagerWrapper.clearCredentials() }
    }
}

/*
 * Adapts a credentials-manager fetch to a suspended Boolean for AuthZeroRefreshTokenWithinTtl. A
 * CredentialsManagerException is logged through the owner's logger and resumes false, while any
 * delivered credentials resume true.
 */
package app.auth2

import com.auth0.android.result.Credentials
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AuthZeroRefreshCallback(
    private val owner: AuthZeroRefreshTokenWithinTtl,
    private val continuation: Continuation<Boolean>
) : Callback<Credentials, CredentialsManagerException> {

    override fun onFailure(error: CredentialsManagerException) {
        owner.logger.warn(error, "Credential Manager failed during refresh check")
        continuation.resume(false)
    }

    override fun onSuccess(result: Credentials) {
        // The credentials are not read here; only success matters.
        continuation.resume(true)
    }
}

package app.auth2

import com.auth0.android.result.Credentials
import app.auth.credentials.AuthZeroError
import auth.listener.AuthCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Adapts the credentials callback to a Boolean continuation. Each path resumes it once, and a
 * failure is logged as a warning rather than thrown.
 */
class AuthZeroRefreshCallback(
    private val owner: AuthZeroRefreshTokenWithinTtl,
    private val continuation: Continuation<Boolean>
) : AuthCallback<Credentials, AuthZeroError> {

    override fun onFailure(error: AuthZeroError) {
        owner.logger.warn(error, "Credential Manager failed during refresh check")
        continuation.resume(false)
    }

    override fun onSuccess(result: Credentials) {
        continuation.resume(true)
    }
}

/*
 * Turns the result of a credentials-manager fetch into a suspended Boolean for
 * AuthZeroHasInternalFeatureAccessUseCase. Any failure resumes false. On success the access token
 * is decoded as a JWT, and the result is true only when its "permissions" claim holds
 * "view:debug-menu".
 */
package app.auth2

import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AuthZeroFeatureAccessCallback(
    private val owner: AuthZeroHasInternalFeatureAccessUseCase,
    private val continuation: Continuation<Boolean>
) : Callback<Credentials, CredentialsManagerException> {

    override fun onFailure(error: CredentialsManagerException) {
        continuation.resume(false)
    }

    override fun onSuccess(result: Credentials) {

        val jwt = JWT(result.accessToken)
        val permissions = jwt.claims["permissions"]
            // In case the user has no permissions. We get null back for some reason.
            ?.asArray(String::class.java)
            ?.contains("view:debug-menu")
            ?: false

        // The logged value is the resolved Boolean, not the claim list.
        owner.logger.trace("Permissions $permissions")
        continuation.resume(permissions)
    }
}

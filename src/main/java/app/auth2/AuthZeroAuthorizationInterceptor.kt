/*
 * For sessions whose provider resolves to AUTH0, this waits for the stored credentials and sends
 * the request with an "Authorization: Bearer <access token>" header, while other sessions pass
 * through untouched. If the credentials cannot be had, the request is logged, the user is signed
 * out through NotAuthorizedHandler, and the request is still sent without the header.
 */
package app.auth2

import app.auth3.NotAuthorizedHandler
import app.auth5.AuthProvider
import app.auth5.AuthProviderSource
import app.http.logRequest
import app.log.Logger2
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.auth0.android.authentication.storage.CredentialsManagerException

/**
 * Adds the Auth0 access token to requests of Auth0 sessions; the Cognito counterpart is
 * CognitoAuthInterceptor.
 */
class AuthZeroAuthorizationInterceptor(
    private val authZeroFactory: AuthZeroFactory,
    private val logger: Logger2,
    private val notAuthorizedHandler: NotAuthorizedHandler,
    private val tokenProvider: AuthProviderSource,
) : HttpInterceptor {
    /**
     * Nothing is held here that needs releasing.
     */
    override fun dispose() {
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        if (tokenProvider.resolveAuthProvider() != AuthProvider.AUTH0) {
            return chain.proceed(request)
        }
        // This call sits outside the try, so a failure to get the manager goes to the caller and
        // does not sign anyone out.
        val credentialsManager = authZeroFactory.awaitCredentialsManager()
        return try {
            val credentials = credentialsManager.awaitCredentials()
            chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer ${credentials.accessToken}").build())
        } catch (error: CredentialsManagerException) {
            logger.logRequest(request)
            logger.verbose("User is not authorized in Auth0")
            notAuthorizedHandler.signOut()
            chain.proceed(request)
        }
    }
}

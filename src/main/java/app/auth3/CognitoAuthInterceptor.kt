/*
 * Attaches the Cognito user pool access token to outgoing Apollo HTTP requests when the resolved
 * auth provider is Cognito. intercept checks AuthProviderSource first, then getToken fetches the
 * Amplify session and wraps the outcome in Success or Failure. intercept turns that outcome into
 * an Authorization header, or into logging and a possible sign-out. Every branch still forwards
 * the request down the chain, with or without the header.
 */
package app.auth3

import app.auth5.AuthProvider
import app.http.logRequest
import app.log.Logger
import app.auth5.AuthProviderSource
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

class CognitoAuthInterceptor(
    private val logger: Logger,
    private val auth: Auth,
    private val notAuthorizedHandler: NotAuthorizedHandler,
    private val tokenProvider: AuthProviderSource,
) : HttpInterceptor {
    override fun dispose() {
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // Requests for any other provider pass straight through, so no Cognito session is fetched
        // for them.
        if (tokenProvider.resolveAuthProvider() != AuthProvider.COGNITO) {
            return chain.proceed(request)
        }
        return when (val token = getToken()) {
            is Success -> {
                val newRequest = request
                    .newBuilder()
                    .addHeader("Authorization", token.token)
                    .build()
                chain.proceed(newRequest)
            }
            is Failure -> {
                logger.logRequest(request)
                // Only signed-out and expired-session errors trigger sign-out; any other error,
                // such as a null token, still sends the request without the header.
                if (token.error is AuthException.SignedOutException ||
                    token.error is AuthException.SessionExpiredException
                ) {
                    logger.verbose("User is not authorized in Cognito")
                    notAuthorizedHandler.signOut()
                }
                chain.proceed(request)
            }
        }
    }

    /**
     * Any exception, including a failed cast when the session is not a Cognito session, becomes a
     * Failure instead of escaping intercept.
     */
    private suspend fun getToken() =  try {
        val authSession = auth.fetchAuthSession() as AWSCognitoAuthSession
        when (authSession.userPoolTokens.type) {
            AuthSessionResult.Type.SUCCESS -> {
                val accessToken = authSession.userPoolTokens.value?.accessToken
                if (accessToken == null) {
                    Failure(Throwable("Cognito accessToken is null"))
                } else {
                    Success(accessToken)
                }
            }
            AuthSessionResult.Type.FAILURE -> Failure(authSession.userPoolTokens.error)
        }
    } catch (e: Exception) {
        Failure(e)
    }
}

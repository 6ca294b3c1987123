/*
 * Publishes whether the user is signed in to Cognito as a flow that replays the last AuthState.
 * Nothing is emitted until syncState runs. Each call fetches the Amplify session and pushes
 * Authorized, NotAuthorized or Unknown, and getState hands callers that same flow.
 */
package app.auth3

import app.auth5.AuthStateSource
import app.auth5.AuthStateSource.AuthState
import app.errors.CognitoSessionException
import app.log.Logger
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.auth.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CognitoAuthorisationStateObservable(
    private val auth: Auth,
    private val logger: Logger,
) : AuthStateSource {

    // Replays the last known state to new collectors
    val authorisationState = MutableSharedFlow<AuthState>(1)
    override fun getState(): Flow<AuthState> = authorisationState

    suspend fun syncState() {
        try {
            // A non-Cognito session makes this cast throw ClassCastException, which neither catch
            // block handles, so it reaches the caller.
            val cognitoSession = auth.fetchAuthSession() as AWSCognitoAuthSession
            when {
                cognitoSession.isSignedIn -> {
                    logger.verbose("Fetching session from Cognito: user is signed in")
                    authorisationState.tryEmit(AuthState.Authorized)
                }
                else -> {
                    logger.verbose("Fetching session from Cognito: user is not signed in")
                    authorisationState.tryEmit(AuthState.NotAuthorized)
                }
            }
        }
        catch (exception: AuthException) {
            logger.verbose("Cognito unable to fetch session: $exception")
            logger.error(CognitoSessionException(exception))
            authorisationState.tryEmit(AuthState.Unknown)
        }
        catch (exception: IllegalStateException) {
            logger.verbose("Cognito unable to fetch session: $exception")
            logger.error(CognitoSessionException(exception))
            authorisationState.tryEmit(AuthState.Unknown)
        }
    }
}

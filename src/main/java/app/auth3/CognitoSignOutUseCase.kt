/*
 * Signs the user out of Cognito and emits NotAuthorized on the shared authorisation state flow
 * whenever the user ends up signed out. Errors are logged, not thrown.
 */
package app.auth3

import app.auth5.AuthStateSource.AuthState
import app.log.Logger2
import com.amplifyframework.auth.AuthException
import com.amplifyframework.kotlin.auth.Auth

class CognitoSignOutUseCase(
    private val authorisationObservable: CognitoAuthorisationStateObservable,
    private val cognitoAuth: Auth,
    private val logger: Logger2,
) : NotAuthorizedHandler {
    override suspend fun signOut() {
        try {
            cognitoAuth.signOut()
            authorisationObservable.authorisationState.tryEmit(AuthState.NotAuthorized)
            logger.verbose("Cognito sign out successful")
        } catch (error: AuthException) {
            // A cancelled sign-out leaves the state untouched, and so does any unrecognised
            // failure.
            if (error is AuthException.UserCancelledException) {
                logger.verbose("Cognito sign out cancelled")
            } else if (error is AuthException.SignedOutException || error.message == "Failed to sign out since Auth is already signed out") {
                logger.verbose("Cognito user already signed out")
                authorisationObservable.authorisationState.tryEmit(AuthState.NotAuthorized)
            } else {
                logger.warn(error, "Cognito sign out failed")
            }
        }
    }
}

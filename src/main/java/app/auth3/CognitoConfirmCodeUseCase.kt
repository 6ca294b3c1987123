/*
 * Submits a one-time code to the pending Cognito sign-in through Amplify and turns the outcome
 * into an OperationResult. A completed sign-in emits Authorized on the authorisation state flow,
 * which the login and sign-out use cases also write to. An incomplete sign-in is reported as a
 * wrong code.
 */
package app.auth3

import app.auth4.AmplifyAuthException
import app.auth5.AuthStateSource.AuthState
import app.auth5.ConfirmCodeUseCase
import app.auth5.OperationResult
import app.auth5.OperationResult.ErrorKind
import app.log.Logger2
import com.amplifyframework.auth.AuthException
import com.amplifyframework.kotlin.auth.Auth

class CognitoConfirmCodeUseCase(
    private val cognitoAuthorisationStateObservable: CognitoAuthorisationStateObservable,
    private val logger: Logger2,
    private val cognitoAuth: Auth,
): ConfirmCodeUseCase {

    override suspend fun confirmCode(code: String): OperationResult {
        try {
            val result = cognitoAuth.confirmSignIn(code)
            // Still incomplete after the code means sign-in needs another step, so no state is
            // emitted here.
            if (result.isSignInComplete) {
                cognitoAuthorisationStateObservable.authorisationState.tryEmit(AuthState.Authorized)
                return OperationResult.Success
            } else {
                return OperationResult.Failure(ErrorKind.IncorrectCode)
            }
        } catch (error: AuthException) {
            logger.warn(error,"Cognito Sign in failed $error")
            val amplifyAuthException = AmplifyAuthException(error)
            logger.error(amplifyAuthException)
            // Both a mismatched and an expired code map to IncorrectCode. Only the offline-session
            // error counts as a network fault, and every other AuthException counts as a server
            // error.
            return when (error) {
                is AuthException.CodeMismatchException -> OperationResult.Failure(ErrorKind.IncorrectCode)
                is AuthException.CodeExpiredException -> OperationResult.Failure(ErrorKind.IncorrectCode)
                is AuthException.SessionUnavailableOfflineException -> OperationResult.Failure(ErrorKind.NetworkError)
                else -> OperationResult.Failure(ErrorKind.ServerError)
            }
        }
    }
}

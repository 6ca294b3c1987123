/*
 * Signs a user in through Amplify with Cognito's username-and-password flow. When sign-in
 * completes, it publishes Authorized to the shared authorisation-state observable. A sign-in that
 * still needs a further step becomes an AuthException naming that step, so callers get either
 * Success or a thrown exception.
 */
package app.auth3

import app.auth5.AuthStateSource.AuthState
import app.auth5.OperationResult
import app.auth5.SignInUseCase
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.kotlin.auth.Auth

class CognitoUsernameAndPasswordUseCase(
    private val cognitoAuth: Auth,
    private val cognitoAuthorisationStateObservable: CognitoAuthorisationStateObservable
): SignInUseCase {

    override suspend fun invoke(username: String, password: String): OperationResult {
        val options =
            AWSCognitoAuthSignInOptions
                .builder()
                .authFlowType(AuthFlowType.USER_PASSWORD_AUTH)
                .build()
        val result = cognitoAuth.signIn(username, password, options)
        // This must throw before the state emit below, or the app would be marked Authorized
        // without a completed sign-in.
        if (!result.isSignInComplete) {
            throw AuthException(
                "Sign-in needs a further step: ${result.nextStep.signInStep}",
                "Complete the remaining sign-in step."
            )
        }
        // This runs only if sign-in completes without throwing. An exception leaves the state
        // unchanged and propagates to the caller.
        cognitoAuthorisationStateObservable.authorisationState.tryEmit(AuthState.Authorized)
        return OperationResult.Success
    }
}

/*
 * Starts a passwordless Cognito sign-in for an email or phone identifier and maps the outcome to a
 * LoginResult. A completed sign-in emits Authorized on the shared authorisation state flow.
 * Otherwise the delivery channel is sent through confirmSignIn, leaving the code itself for a
 * later confirmSignIn call. Only AuthException is caught, so other failures reach the caller.
 */
package app.auth3

import app.auth5.AuthStateSource.AuthState
import app.auth5.LoginModels
import app.auth5.LoginModels.LoginResult
import app.auth5.LoginModels.LoginResult.LoginErrorKind
import app.auth5.LoginModels.UserIdentifier
import app.auth4.AmplifyAuthException
import app.log.Logger2
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.kotlin.auth.Auth

class CognitoLoginUseCase(
    private val logger: Logger2,
    private val cognitoAuth: Auth,
    private val cognitoAuthorisationStateObservable: CognitoAuthorisationStateObservable,
) : LoginModels {

    suspend fun login(userIdentifier: UserIdentifier): LoginResult {
        try {
            // One fixed test email address skips the identifier-only flow and signs in with a
            // fixed user id and password under USER_PASSWORD_AUTH.
            val result = if (
                userIdentifier is UserIdentifier.EmailIdentifier &&
                userIdentifier.value == "test-user@demo.example"
                ) {
                val options = AWSCognitoAuthSignInOptions.builder().authFlowType(AuthFlowType.USER_PASSWORD_AUTH).build()
                cognitoAuth.signIn(
                    "<TEST_USER_ID>",
                    "<TEST_USER_PASSWORD>",
                    options
                )
            } else {
                cognitoAuth.signIn(userIdentifier.value)
            }
            if (result.isSignInComplete) {
                cognitoAuthorisationStateObservable.authorisationState.tryEmit(AuthState.Authorized)
                return LoginResult.LoginCancelled
            } else {
                // The channel string follows the identifier type: email identifiers answer with
                // email, phone identifiers with sms.
                when (userIdentifier) {
                    is UserIdentifier.EmailIdentifier -> {
                        cognitoAuth.confirmSignIn("email")
                    }
                    is UserIdentifier.PhoneIdentifier -> {
                        cognitoAuth.confirmSignIn("sms")
                    }
                }
                return LoginResult.LoginSuccess
            }
        } catch (error: AuthException) {
            logger.warn(error,"Cognito Sign in failed $error")
            val amplifyAuthException = AmplifyAuthException(error)
            logger.error(amplifyAuthException)
            // Unknown users and offline sessions get their own error kinds; every other
            // AuthException becomes ServerError.
            return when (error) {
                is AuthException.UserNotFoundException -> LoginResult.LoginFailure(LoginErrorKind.UnknownUserIdentifier)
                is AuthException.SessionUnavailableOfflineException -> LoginResult.LoginFailure(LoginErrorKind.NetworkError)
                else -> LoginResult.LoginFailure(LoginErrorKind.ServerError)
            }
        }
    }

}

/*
 * Logs a user in with an email address and one-time code, saves the returned credentials, and
 * reports the outcome as an OperationResult. The API client, audience source, store and logger all
 * come from the owning use case. The request is awaited before saving, so nothing is stored unless
 * login succeeds.
 */
package app.auth2

import app.auth.config.Auth0AudienceProvider
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import app.errors.AppErrorResult
import app.auth5.OperationResult
import app.notifications.Environment2

class AuthZeroRetrieveAndStoreEmailCredentials(
    private val useCase: AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase,
    private val email: String,
    private val verificationCode: String
) {

    suspend operator fun invoke(): OperationResult {

        // Only AuthenticationException and CredentialsManagerException are caught. Anything else propagates, including
        // a failed cast of loginClient to Auth0AudienceProvider.
        return try {

            // Suspends until the factory has built the API client.
            val authenticationApiClient = useCase.authZeroFactory.asyncApiClient.await()

            val loginRequest =
                authenticationApiClient.loginWithEmail(email, verificationCode)

            // Request tokens for the production audience
            loginRequest.setAudience(
                (useCase.loginClient as Auth0AudienceProvider).getAudience(Environment2.Production)
            )

            // Turns on validation of the returned ID token's claims before the request runs.
            loginRequest.validateClaims()

            val credentials = loginRequest.await()
            useCase.logger.verbose("Successfully sent login with sms request, received credentials")
            useCase.credentialsStore.saveCredentials(credentials)
            useCase.logger.verbose("Saved credentials")
            OperationResult.Success
        } catch (smsLogin: AuthenticationException) {
            useCase.logger.error(AppErrorResult(smsLogin))
            useCase.logger.info(
                "Failed to send verification code, status code [${smsLogin.statusCode}]",
                *arrayOf<Any>(smsLogin)
            )
            // Login errors become an OperationResult for the caller rather than an exception.
            AuthErrorMapper.toAuthError(smsLogin)
        } catch (auth: CredentialsManagerException) {
            useCase.logger.info("Failed to store credentials", auth)
            // Storage failures are logged and then rethrown, so the caller gets an exception
            // instead of a result.
            throw auth
        }
    }
}

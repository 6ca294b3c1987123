package app.auth2

import app.auth.config.Auth0AudienceProvider
import app.auth.credentials.AuthZeroError
import app.auth.errors.AppErrorResult
import app.auth.sms.SmsLoginException
import app.auth.sms.SmsLoginRequestFactory
import app.auth5.OperationResult
import app.notifications.Environment

/**
 * Logs in with a phone number and one-time code, then saves the returned credentials.
 */
class AuthZeroRetrieveAndStoreSmsCredentials(
    private val useCase: AuthZeroRetrieveAndStoreCredentialsUseCase,
    private val phoneNumber: String,
    private val verificationCode: String
) {

    suspend operator fun invoke(): OperationResult {

        // Only SmsLoginException and AuthZeroError are caught. Anything else propagates, including
        // a failed cast of loginClient to Auth0AudienceProvider.
        return try {

            val authenticationApiClient = useCase.authZeroFactory.asyncApiClient.awaitClient()

            val loginRequest =
                SmsLoginRequestFactory.createForPhone(
                    authenticationApiClient,
                    phoneNumber,
                    verificationCode
                )

            // Request tokens for the production audience
            loginRequest.c(
                (useCase.loginClient as Auth0AudienceProvider).getAudience(Environment.Production)
            )

            loginRequest.a()

            val credentials = loginRequest.d()
            useCase.logger.verbose("Successfully sent login with sms request to $phoneNumber, received credentials")
            // Saving only happens once credentials come back, so a failure earlier in the request
            // stores nothing.
            useCase.credentialsStore.saveCredentials(credentials)
            useCase.logger.verbose("Saved credentials")
            OperationResult.Success
        } catch (smsLogin: SmsLoginException) {

            useCase.logger.info(
                "Failed to send verification code, status code [${smsLogin.statusCode}]",
                smsLogin
            )

            useCase.logger.error(AppErrorResult(smsLogin))
            smsLogin.toOperationResult()
        } catch (auth: AuthZeroError) {
            useCase.logger.info("Failed to store credentials", auth)
            throw auth
        }
    }
}

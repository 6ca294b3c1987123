/*
 * Completes email verification by sending the user's code and Cognito access token through the
 * BackupLoginVerify GraphQL mutation, then maps the outcome to a VerifyResult. verifyCode runs on
 * the injected dispatcher and reads the access token from the Amplify session. It hands the token
 * to submitVerification, which performs the mutation and, on success, marks the email verified in
 * the Apollo cache.
 */
package app.auth3

import app.auth4.EmailVerificationException
import app.auth5.AuthRepository
import app.auth5.AuthRepository.VerifyResult.VerifyErrorKind.NetworkError
import app.auth5.AuthRepository.VerifyResult.VerifyErrorKind.ServerError
import app.auth5.AuthRepository.VerifyResult.VerifyErrorKind.WrongCode
import app.auth5.AuthRepository.VerifyResult.VerifyFailure
import app.auth5.AuthRepository.VerifyResult.VerifySuccess
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.awaitTransformedRaw
import app.graphql2.BackupLoginVerifyMutation
import app.log.Logger
import app.session.setEmailAsVerifiedInCache
import apollo.LazyApolloClient
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CognitoCompleteEmailVerificationUseCase(
    private val auth: Auth,
    private val apolloClient: LazyApolloClient,
    private val logger: Logger,
    private val scope: CoroutineDispatcher,
) : AuthRepository {

    /**
     * The email argument is not used; only the code and the session's access token reach the
     * server.
     */
    override suspend fun verifyCode(
        email: String,
        code: String,
    ): AuthRepository.VerifyResult = withContext(scope) {
        // Exceptions from fetching the session or from the cast are not caught here and propagate
        // to the caller.
        val cognitoSession = auth.fetchAuthSession() as AWSCognitoAuthSession
        when (cognitoSession.userPoolTokens.type) {
            AuthSessionResult.Type.SUCCESS -> {
                val accessToken = cognitoSession.userPoolTokens.value?.accessToken
                if (accessToken == null) {
                    logger.verbose("Cognito accessToken is null")
                    logger.error(EmailVerificationException("Cognito accessToken is null"))
                    VerifyFailure(ServerError)
                } else {
                    submitVerification(
                        accessToken = accessToken,
                        code = code,
                    )
                }
            }
            // Token failures are reported as ServerError without logging, unlike the null-token
            // case above.
            AuthSessionResult.Type.FAILURE -> VerifyFailure(ServerError)
        }
    }

    private suspend fun submitVerification(
        accessToken: String,
        code: String,
    ) = with(apolloClient.fetch()) {
        val result = mutation(
            BackupLoginVerifyMutation(accessToken = accessToken, secretCode = Optional.Present(code))
        )
        when (val r = result.awaitTransformedRaw()) {
            is ApiResponseWithData<*> -> {
                val isVerified = (r.data as BackupLoginVerifyMutation.BackupLoginVerifyData).backupLoginVerify.success
                // Any value other than true maps to WrongCode, so a false success flag is treated
                // as a rejected code.
                when (isVerified) {
                    true -> {
                        // The cache is updated only after the server confirms the code, so a wrong
                        // code leaves the cached verification state as it was.
                        setEmailAsVerifiedInCache(apolloClient.fetch())
                        VerifySuccess
                    }
                    else -> VerifyFailure(WrongCode)
                }
            }
            // Network failures are returned without an error log, while the remaining error kinds
            // are logged by class name and collapse into ServerError.
            NetworkErrorResponse -> VerifyFailure(NetworkError)
            is ApplicationErrorResponse,
            UnknownErrorResponse,
            ServerErrorResponse,
            -> {
                logger.error(EmailVerificationException(r::class.java.simpleName))
                VerifyFailure(ServerError)
            }
        }
    }
}

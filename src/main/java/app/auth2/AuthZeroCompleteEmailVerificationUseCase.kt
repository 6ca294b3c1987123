/*
 * Verifies a passwordless email code by exchanging the email and code with Auth0 for credentials.
 * It then sends the access token in the BackupLoginVerifyMutation GraphQL call and maps every
 * outcome to a VerifyResult. All the work runs on the injected dispatcher. The Auth0 client is
 * awaited from AuthZeroFactory, and the GraphQL client is fetched only after the token exchange
 * succeeds. Auth0 failures arrive as AuthenticationException and are mapped by HTTP status, while
 * any other exception is not caught here and leaves the method.
 */
package app.auth2

import app.auth.config.Auth0AudienceProvider
import app.auth5.AuthRepository
import app.auth5.AuthRepository.VerifyResult
import app.auth5.AuthRepository.VerifyResult.VerifyErrorKind
import app.errors.AppErrorResult
import app.environment.EnvironmentProvider
import app.flow.ApiResponse
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.awaitTransformedRaw
import app.graphql2.BackupLoginVerifyMutation
import app.log.Logger2
import app.session.setEmailAsVerifiedInCache
import apollo.LazyApolloClient
import com.apollographql.apollo3.api.Optional
import com.auth0.android.authentication.AuthenticationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthZeroCompleteEmailVerificationUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val authZeroFactory: AuthZeroFactory,
    private val environmentConfig: Auth0AudienceProvider,
    private val utils: EnvironmentProvider,
    private val logger: Logger2,
    private val dispatcher: CoroutineDispatcher
) : AuthRepository {

    override suspend fun verifyCode(email: String, code: String): VerifyResult =
        withContext(dispatcher) {
            try {
                // Suspends until the factory's lazily built client exists; if building it fails,
                // for example on an unhandled environment, that exception is not an
                // AuthenticationException and escapes this method.
                val asyncApiClient = authZeroFactory.asyncApiClient.await()
                val loginRequest = asyncApiClient.loginWithEmail(email, code)
                // The audience is looked up for the current environment, so the issued access
                // token is requested for that environment's API.
                loginRequest.setAudience(environmentConfig.getAudience(utils.getEnvironment()))
                loginRequest.validateClaims()
                // execute() runs the request synchronously, which is why the whole body sits
                // inside withContext(dispatcher).
                val credentials = loginRequest.execute()
                logger.verbose( "Successfully sent login with email request with email, received credentials")
                val apolloClient = lazyApolloClient.fetch()
                // Only the Auth0 access token is passed; secretCode is sent as Optional.Absent.
                val backupLoginResponse = apolloClient.mutation(
                    BackupLoginVerifyMutation(
                        accessToken = credentials.accessToken,
                        secretCode = Optional.Absent,
                    )
                ).awaitTransformedRaw()
                when (backupLoginResponse) {
                    is ApiResponse.ApiResponseWithData -> {
                        // The cache is marked verified only on a response with data, and this
                        // happens before success is returned.
                        setEmailAsVerifiedInCache(apolloClient)
                        VerifyResult.VerifySuccess
                    }
                    // Only the network error kind maps to NetworkError; application, unknown and
                    // server errors all become ServerError on the next line.
                    NetworkErrorResponse -> VerifyResult.VerifyFailure(VerifyErrorKind.NetworkError)
                    is ApplicationErrorResponse, UnknownErrorResponse, ServerErrorResponse -> VerifyResult.VerifyFailure(VerifyErrorKind.ServerError)
                }
            } catch (exception: AuthenticationException) {
                logger.warn( exception, "Failed to send login with email request for email  $email, status code [${exception.statusCode}]")
                val appException = AppErrorResult(exception)
                logger.error(appException)
                // For example, 403 gives WrongCode and is tested before the range below; 401 falls
                // into 400..499 and gives ServerError; 500 and above give ServerError; any status
                // under 400, such as 0, gives NetworkError.
                when (exception.statusCode) {
                    403 -> VerifyResult.VerifyFailure(VerifyErrorKind.WrongCode)
                    in 400..499 -> {
                        // Other 4xx statuses are logged a second time as an IllegalStateException,
                        // in addition to the AppErrorResult logged above.
                        logger.error(IllegalStateException(exception))
                        VerifyResult.VerifyFailure(VerifyErrorKind.ServerError)
                    }
                    else -> if (exception.statusCode >= 500) {
                        VerifyResult.VerifyFailure(VerifyErrorKind.ServerError)
                    } else {
                        VerifyResult.VerifyFailure(VerifyErrorKind.NetworkError)
                    }
                }
            }
        }
}

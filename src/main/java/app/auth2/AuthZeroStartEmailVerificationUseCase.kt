/*
 * Starts passwordless email verification for the signed-in account. submitEmail reads the address
 * from the server with AccountQuery and passes it to startVerificationWithEmail. That method first
 * runs BackupLoginInitMutation and, only if it returns data, asks the Auth0 client to send a
 * one-time code to the address. Outcomes come back as EmailSubmitResult values: GraphQL network
 * errors become NetworkError, other GraphQL errors become ServerError, and Auth0 failures are
 * sorted by their HTTP status. The Apollo client is fetched again on each call, and the Auth0
 * request runs on the injected dispatcher.
 */
package app.auth2

import apollo.LazyApolloClient
import app.auth5.EmailSubmitter
import app.errors.AppErrorResult
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.AccountQuery
import app.graphql2.BackupLoginInitMutation
import app.log.Logger2
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.PasswordlessType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Low level use case for confirming the users email via a passwordless code
 *
 * - get the users email address from the server
 * - kick off the passwordless code verification process
 *
 */
class AuthZeroStartEmailVerificationUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val authZeroFactory: AuthZeroFactory,
    private val logger: Logger2,
    private val dispatcher: CoroutineDispatcher,
) : EmailSubmitter {
    override suspend fun submitEmail(): EmailSubmitter.EmailSubmitResult {
        val apolloClient = lazyApolloClient.fetch()

        // If the account lookup fails, no address is known yet, so the failures returned here
        // carry no email, unlike those from startVerificationWithEmail.
        val accountResult = apolloClient.query(AccountQuery()).awaitTransformedRaw()

        // The NetworkErrorResponse branch must come before the general ErrorResponse branch: when
        // takes the first match, so in the other order network failures would be reported as
        // ServerError.
        val emailAddress = when (accountResult) {
            is ApiResponse.ApiResponseWithData ->
                accountResult.data.account.email
            is ApiResponse.ErrorResponse.NetworkErrorResponse -> return EmailSubmitter.EmailSubmitResult.EmailFailure(
                EmailSubmitter.EmailSubmitResult.EmailErrorKind.NetworkError,
                "",
            )
            is ApiResponse.ErrorResponse -> return EmailSubmitter.EmailSubmitResult.EmailFailure(
                EmailSubmitter.EmailSubmitResult.EmailErrorKind.ServerError,
                "",
            )
        }

        // This method is public, so callers that already hold an address can call it directly and
        // skip the account lookup.
        return startVerificationWithEmail(
            emailAddress,
        )

    }


    /**
     * Instructs the Auth0 client to start the verification process for an email address
     */
    suspend fun startVerificationWithEmail(
        emailAddress: String
    ): EmailSubmitter.EmailSubmitResult {
        // instruct the backend to start the verification
        // process

        // Let's use the GraphQL client for this
        val client = lazyApolloClient.fetch()

        // The backend step runs before any Auth0 call, so if the mutation fails no code is ever
        // sent.
        val initResult = client.mutation(BackupLoginInitMutation())
            .awaitTransformedRaw()

        // In the success branch the value of withContext is the result of the when, so each
        // return@withContext inside it becomes this method's return value.
        return when (initResult) {
            is ApiResponse.ApiResponseWithData -> {


                // NOTE: we issue the code instructions
                // ONLY if the init worked
                withContext(dispatcher) {
                    // CHECKME: move into a dedicated Use Case, something
                    // like a StartPasswordlessCodeVerification of sorts
                    try {

                        // The Auth0 client is awaited and its request run with execute() inside
                        // withContext(dispatcher), so the synchronous call stays off the caller's
                        // thread.
                        val asyncApiClient = authZeroFactory.asyncApiClient.await()
                        asyncApiClient.passwordlessWithEmail(
                            emailAddress,
                            PasswordlessType.CODE
                        )
                            .execute()

                        logger.verbose("Successfully sent passwordless with email request with email $emailAddress")

                        return@withContext EmailSubmitter.EmailSubmitResult.EmailSuccess(emailAddress)

                    } catch (authException: AuthenticationException) {

                        // The failure is logged twice: first as a warning with the status code for
                        // context, then as an error report wrapped in AppErrorResult.
                        logger.warn(
                            authException,
                            "Failed to send passwordless with email request for email  $emailAddress, status code [${authException.statusCode}]"
                        )

                        logger.error(
                            AppErrorResult(
                                cause = authException,
                            )
                        )

                        // Status codes decide the error kind: for example, 400 or 404 gives
                        // BadEmail and 503 gives ServerError.
                        if (authException.statusCode in 400..499) {
                            return@withContext EmailSubmitter.EmailSubmitResult.EmailFailure(
                                EmailSubmitter.EmailSubmitResult.EmailErrorKind.BadEmail,
                                emailAddress,
                            )
                        }

                        if (authException.statusCode >= 500)
                            return@withContext EmailSubmitter.EmailSubmitResult.EmailFailure(
                                EmailSubmitter.EmailSubmitResult.EmailErrorKind.ServerError,
                                emailAddress,
                            )


                        // Any status below 400, such as 302, falls through to here and is reported
                        // as NetworkError.
                        return@withContext EmailSubmitter.EmailSubmitResult.EmailFailure(
                            EmailSubmitter.EmailSubmitResult.EmailErrorKind.NetworkError,
                            emailAddress,
                        )

                    }

                }

            }

            is ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                return EmailSubmitter.EmailSubmitResult.EmailFailure(
                    EmailSubmitter.EmailSubmitResult.EmailErrorKind.NetworkError,
                    emailAddress,
                )
            }
            is ApiResponse.ErrorResponse -> {
                return EmailSubmitter.EmailSubmitResult.EmailFailure(
                    EmailSubmitter.EmailSubmitResult.EmailErrorKind.ServerError,
                    emailAddress,
                )
            }
        }
    }
}

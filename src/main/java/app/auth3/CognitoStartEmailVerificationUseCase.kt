/*
 * Submits the signed-in account's email for verification in two Apollo calls. An account query
 * supplies the email, and then a backup-login init mutation starts the verification. Each response
 * is mapped to an EmailSubmitResult. Network errors are logged at info level at most. Application,
 * server and unknown errors are reported through logger.error with the response's class name.
 */
package app.auth3

import app.auth5.EmailSubmitter
import app.auth5.EmailSubmitter.EmailSubmitResult
import app.errors.AppErrorResult
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse.ApplicationErrorResponse
import app.flow.ApiResponse.ErrorResponse.NetworkErrorResponse
import app.flow.ApiResponse.ErrorResponse.ServerErrorResponse
import app.flow.ApiResponse.ErrorResponse.UnknownErrorResponse
import app.flow.awaitTransformedRaw
import app.graphql2.AccountQuery
import app.graphql2.BackupLoginInitMutation
import app.log.Logger2
import apollo.LazyApolloClient

class CognitoStartEmailVerificationUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
) : EmailSubmitter {

    override suspend fun submitEmail(): EmailSubmitResult = lazyApolloClient.fetch().query(AccountQuery())
        .awaitTransformedRaw()
        .let { accResponse ->
            when (accResponse) {
                is ApiResponseWithData -> {
                    // The mutation runs here only after the account query returned data, so the
                    // email passed on comes from a successful query.
                    startEmailVerification(accResponse.data)
                }

                NetworkErrorResponse -> {
                    logger.info("Network error while getting account data")
                    // No email is known yet at this point, so the failure carries an empty string.
                    EmailSubmitResult.EmailFailure(EmailSubmitResult.EmailErrorKind.NetworkError, "")
                }

                is ApplicationErrorResponse,
                ServerErrorResponse,
                UnknownErrorResponse,
                -> {
                    logger.info("Error while getting account data")
                    logger.error(
                        AppErrorResult(
                            "Error while getting account data ${accResponse::class.java.simpleName}"
                        )
                    )
                    EmailSubmitResult.EmailFailure(EmailSubmitResult.EmailErrorKind.ServerError, "")
                }
            }
        }

    /**
     * The query data is not sent with the mutation; it only supplies the email placed in every
     * result, success or failure.
     */
    suspend fun startEmailVerification(data: AccountQuery.Data): EmailSubmitResult =
        lazyApolloClient.fetch().mutation(BackupLoginInitMutation()).awaitTransformedRaw().let { resp ->
            when (resp) {
                is ApiResponseWithData -> EmailSubmitResult.EmailSuccess(data.account.email)
                // A network failure here is not logged, unlike the same case in submitEmail.
                NetworkErrorResponse -> {
                    EmailSubmitResult.EmailFailure(EmailSubmitResult.EmailErrorKind.NetworkError, data.account.email)
                }

                is ApplicationErrorResponse,
                UnknownErrorResponse,
                ServerErrorResponse,
                -> {
                    logger.error(
                        AppErrorResult(
                            "Error during BackupLoginInitMutation ${resp::class.java.simpleName}"
                        )
                    )
                    EmailSubmitResult.EmailFailure(EmailSubmitResult.EmailErrorKind.ServerError, data.account.email)
                }
            }
        }
}

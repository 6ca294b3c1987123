/*
 * Sends the accept-cancellation-discount mutation with the given code and plan, then folds every
 * ApiResponse shape into a two-way Result. Success comes only from the success member of the
 * payload union. Network errors fail with reason Network, and everything else fails with Unknown.
 * Each failure path logs at info level before returning.
 */
package app.subscription

import app.api.SubscriptionPlan
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.AcceptCancellationDiscountMutation
import app.graphql2.AcceptCancellationDiscountMutation.Data.AcceptCancellationDiscountErrorResponseAcceptCancellationDiscount as ErrorResponse
import app.graphql2.AcceptCancellationDiscountMutation.Data.OtherAcceptCancellationDiscount
import app.graphql2.AcceptCancellationDiscountMutation.Data.AcceptCancellationDiscountSuccessResponseAcceptCancellationDiscount as SuccessResponse
import app.log.Logger2
import apollo.LazyApolloClient
import subscription.AcceptCancellationDiscount

class AcceptCancellationDiscountUseCase(
  private val apolloClient: LazyApolloClient,
  private val logger: Logger2,
) : AcceptCancellationDiscount {
  override suspend fun invoke(code: String,  input: SubscriptionPlan): AcceptCancellationDiscount.Result {
    val client = apolloClient.getClient()

    val response = client.mutate(AcceptCancellationDiscountMutation(code, input))
      .awaitTransformedRaw()

    // apply lets info be called without a receiver. Every branch of the exhaustive when returns,
    // so nothing flows out of the apply block.
    logger.apply {
      when(response) {
        is ApiResponse.ApiResponseWithData.SuccessResponse -> {
          // A transport-level success can still carry an error member in the payload, so the union
          // member decides the result.
          when (val data = response.data.acceptCancellationDiscount) {
            is SuccessResponse -> return AcceptCancellationDiscount.Result.Success
            is ErrorResponse -> {
              info("Error when trying to accept discount ${data.error}")
              return AcceptCancellationDiscount.Result.Failure(AcceptCancellationDiscount.Result.FailureReason.Unknown)
            }
            is OtherAcceptCancellationDiscount -> {
              info("Error when trying to accept discount, response not recognized")
              return AcceptCancellationDiscount.Result.Failure(AcceptCancellationDiscount.Result.FailureReason.Unknown)
            }
          }
        }

        // NetworkErrorResponse is an object matched by equality. This is the only branch that
        // yields the Network reason.
        ApiResponse.ErrorResponse.NetworkErrorResponse -> {
          info("Error when trying to accept discount, network error")
          return AcceptCancellationDiscount.Result.Failure(AcceptCancellationDiscount.Result.FailureReason.Network)
        }

        is ApiResponse.ApiResponseWithData.PartialResponse,
        is ApiResponse.ErrorResponse.ApplicationErrorResponse,
        ApiResponse.ErrorResponse.ServerErrorResponse,
        ApiResponse.ErrorResponse.UnknownErrorResponse,
        -> {
          // Partial data counts as failure here too. Because there is no typed payload to inspect,
          // the whole response is written into the log.
          info("Error when trying to accept discount $response")
          return AcceptCancellationDiscount.Result.Failure(AcceptCancellationDiscount.Result.FailureReason.Unknown)
        }
      }
    }
  }
}

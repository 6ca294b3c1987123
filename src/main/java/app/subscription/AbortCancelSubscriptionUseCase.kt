/*
 * Sends the cancellation-abort mutation through the lazily fetched Apollo client and logs the raw
 * response. Only when the call fully succeeds does it push null as the SUBSCRIPTION customer state
 * into the cache. The response is then returned unchanged.
 */
package app.subscription

import app.api.CustomerState
import app.apollo.usecase.updateCustomerStateInCache
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CancellationAbortMutation
import app.log.Logger2
import apollo.LazyApolloClient
import subscription.AbortCancelSubscription

class AbortCancelSubscriptionUseCase(
  private val apolloClient: LazyApolloClient,
  private val logger: Logger2,
) : AbortCancelSubscription {
  override suspend fun invoke(): ApiResponse<CancellationAbortMutation.Data> {
    val client = apolloClient.fetch()

    val response = client.mutate(CancellationAbortMutation())
      .awaitTransformedRaw()

    logger.verbose("Aborted cancelled repair with response $response")

    // Update the cached customer state if the call succeeded
    if (response is ApiResponse.ApiResponseWithData.SuccessResponse)
      // Partial responses and every error variant skip this cache update, so the cached state
      // stays as it was.
      client.updateCustomerStateInCache(CustomerState.SUBSCRIPTION,  null)

    return response
  }
}

/*
 * Runs the buy-credits-link mutation and returns the generated Data untouched inside ApiResponse.
 * Callers must extract the link and handle each response variant themselves.
 */
package app.subscription

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.BuyCreditsLinkMutation
import apollo.LazyApolloClient
import subscription.BuyCreditsLink

class BuyCreditsLinkUseCase(
  private val apolloClient: LazyApolloClient,
) : BuyCreditsLink {
  override suspend fun invoke(): ApiResponse<BuyCreditsLinkMutation.Data> {
    val client = apolloClient.fetch()

    return client.mutate(BuyCreditsLinkMutation())
      .awaitTransformedRaw()
  }
}

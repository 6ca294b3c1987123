/*
 * Runs the Stripe checkout portal link mutation and narrows the payload to its PortalLink object,
 * wrapped in ApiResponse. The whole object is kept rather than a single field such as the url.
 */
package app.subscription

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.StripeCheckoutPortalLinkMutation
import apollo.LazyApolloClient
import subscription.ChangePaymentMethod

class ChangePaymentMethodUseCase(
  private val apolloClient: LazyApolloClient,
) : ChangePaymentMethod {
  override suspend fun invoke(): ApiResponse<StripeCheckoutPortalLinkMutation.StripeCheckoutPortalLinkData.PortalLink> {
    val client = apolloClient.fetch()

    return client.mutate(StripeCheckoutPortalLinkMutation())
      .awaitTransformedIgnoringErrors { it.stripeCheckoutPortalLink }
  }
}

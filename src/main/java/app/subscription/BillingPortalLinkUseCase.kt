/*
 * Runs the billing-portal-link mutation on the lazily fetched client. It maps the payload down to
 * the stripeBillingPortalLink url, so callers get ApiResponse<String> rather than the generated
 * Data type.
 */
package app.subscription

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.BillingPortalLinkMutation
import apollo.LazyApolloClient
import subscription.BillingPortalLink

class BillingPortalLinkUseCase(
  private val apolloClient: LazyApolloClient,
) : BillingPortalLink {
  override suspend fun invoke(): ApiResponse<String> {
    val client = apolloClient.fetch()

    return client.mutate(BillingPortalLinkMutation())
      .awaitTransformedIgnoringErrors { it.stripeBillingPortalLink.url }
  }
}

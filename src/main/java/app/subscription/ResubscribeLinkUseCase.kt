/*
 * Queries the resubscribe link and returns the raw Data in ApiResponse. No fetch policy is set
 * here, so the client's default caching behaviour applies.
 */
package app.subscription

import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ResubscribeLinkQuery
import apollo.LazyApolloClient
import subscription.ResubscribeLink

class ResubscribeLinkUseCase(
  private val apolloClient: LazyApolloClient,
) : ResubscribeLink {
  override suspend fun invoke(): ApiResponse<ResubscribeLinkQuery.Data> {
    val client = apolloClient.fetch()

    return client.query(ResubscribeLinkQuery())
      .awaitTransformedRaw()
  }
}

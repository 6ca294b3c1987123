/*
 * Fetches the cancellation flow query and returns its raw Data wrapped in ApiResponse, without any
 * transformation.
 */
package app.subscription

import cache.FetchPolicy
import cache.withFetchPolicy
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.CancellationFlowQuery
import apollo.LazyApolloClient
import subscription.CancellationFlow

class CancellationFlowUseCase(
  private val apolloClient: LazyApolloClient,
) : CancellationFlow {
  override suspend fun invoke(): ApiResponse<CancellationFlowQuery.Data> {
    val client = apolloClient.fetch()

    // NetworkOnly skips any cached copy, so each call reflects what the server currently returns
    // for the flow.
    return client.query(CancellationFlowQuery())
      .withFetchPolicy(FetchPolicy.NetworkOnly)
      .awaitTransformedRaw()
  }
}

/*
 * Fetches one page of rides through a GraphQL query and returns just the first response produced
 * under the caller's fetch policy.
 */
package app.apollo.rides

import com.apollographql.apollo3.api.*

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.RidesQuery
import app.ride.data.RidesUseCase
import apollo.LazyApolloClient
import apollo.fetchFlow
import kotlinx.coroutines.flow.first
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional

class ApolloGetRidesUseCase(
  private val lazyApolloClient: LazyApolloClient,
) : RidesUseCase {
  override suspend fun invoke(
    query: String?,
    fetchPolicy: FetchPolicy,
  ): ApiResponse<RidesQuery.Data> {
    // Optional.Present wraps the token even when it is null, so nextToken is sent as an explicit
    // null rather than left out.
    val ridesQuery =
      lazyApolloClient.fetch().query(
        RidesQuery(nextToken = Optional.Present(query)),
      )
    // first() takes one emission and then cancels collection, so later updates from the flow are
    // never seen.
    return ridesQuery
      .fetchFlow(fetchPolicy)
      .mapResponse()
      .first()
  }
}

/*
 * Builds a rides summary GraphQL query on the lazily fetched Apollo client and returns a flow of
 * its responses, watched under the caller's fetch policy.
 */
package app.apollo.rides

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import app.graphql2.RidesSummaryQuery
import app.ride.data.RidesSummaryUseCase
import apollo.LazyApolloClient
import apollo.watchFlow
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.ApolloCall

class ApolloGetRidesSummaryUseCase(
  private val lazyApolloClient: LazyApolloClient,
) : RidesSummaryUseCase {
  override suspend fun invoke(
    fetchPolicy: FetchPolicy,
  ): Flow<ApiResponse<RidesSummaryQuery.RidesSummaryData.RidesSummary?>> {
    val ridesSummaryQuery =
      lazyApolloClient.fetch().query(
        RidesSummaryQuery(),
      )

    // The mapping keeps only ridesSummary, which may be null, so each emitted response carries a
    // nullable summary.
    return ridesSummaryQuery.watchFlow(fetchPolicy).mapResponseWith { data ->
      data.ridesSummary
    }
  }
}

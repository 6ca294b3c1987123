/*
 * Supplies the rides list as a flow of responses. invoke gets the client, builds RidesQuery with
 * limit left Absent so that variable is not sent, and watches it under the caller's fetch policy,
 * mapping each result into an ApiResponse.
 */
package app.apollo.rides

import com.apollographql.apollo3.api.*

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.RidesQuery
import app.ride.data.GetLatestRidesUseCase
import apollo.LazyApolloClient
import apollo.watchFlow
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow

class ApolloGetLatestRidesUseCase(
    private val lazyApolloClient: LazyApolloClient
) : GetLatestRidesUseCase {
    override suspend operator fun invoke(fetchPolicy: FetchPolicy): Flow<ApiResponse<RidesQuery.Data>> {
        val apolloClient = lazyApolloClient.fetch()
        val request = RidesQuery(limit = Optional.Absent)
        return apolloClient.query(request).watchFlow(fetchPolicy).mapResponse()
    }
}

/*
 * Fetches rides network-first and, for each response that carries data, stores the first five ride
 * items as the view model's latestRides.
 */
package co.velratix.rider.inactive

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesQuery
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import app.apollo.rides.ApolloGetLatestRidesUseCase

class InitialDataLoader(
    private val viewModel: InactiveHomeViewModel,
    private val fetcher: ApolloGetLatestRidesUseCase
){
    suspend fun load(scope: CoroutineScope) {
        val rides = fetcher(FetchPolicy.NetworkFirst)
        // Non-data responses such as errors are filtered out here, so they leave the current
        // latestRides unchanged.
        viewModel.collectAndSetState(
            rides.filterIsInstance<ApiResponse.ApiResponseWithData<RidesQuery.Data>>()
        ) { s, it ->
            s.copy(
                latestRides = it.data.rides.items
                    .take(5)
                    .toImmutableList()
            )
        }
    }
}

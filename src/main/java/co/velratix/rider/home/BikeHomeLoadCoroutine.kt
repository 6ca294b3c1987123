/*
 * Loads the latest rides with a network-first fetch, keeps only responses that carry data, and
 * folds each one into the home state through a reducer that keeps at most five rides.
 */
package co.velratix.rider.home

import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.FetchPolicy
import app.graphql2.RidesQuery
import kotlinx.coroutines.flow.filterIsInstance

class BikeHomeLoadCoroutine(private val viewModel: BikeHomeViewModel) {

    operator suspend fun invoke() {
        // The cast throws ClassCastException unless bikeRepository is an
        // ApolloGetLatestRidesUseCase, and responses of any other ApiResponse kind never reach the
        // reducer.
        viewModel.collectAndReduce(
            (viewModel.bikeRepository as ApolloGetLatestRidesUseCase)
                .getLatestRides(FetchPolicy.NetworkFirst)
                .filterIsInstance<ApiResponseWithData<RidesQuery.Data>>(),
            BikeListStateUpdater
        )
    }

    object BikeListStateUpdater :
        (BikeHomeViewModel.BikeHomeState, ApiResponseWithData<RidesQuery.Data>) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            oldState: BikeHomeViewModel.BikeHomeState,
            newData: ApiResponseWithData<RidesQuery.Data>
        ): BikeHomeViewModel.BikeHomeState {
            // With seven rides, the state gets rides one to five and the flag is true; with
            // exactly five, all five are kept and the flag is false.
            val latestRides = newData.data.rides.rides
            // Only the first five rides are shown; the flag tells whether more exist.
            return oldState.copy(
                latestRides = latestRides.take(5),
                hasRidesNotListedInLatest = latestRides.size > 5
            )
        }
    }
}

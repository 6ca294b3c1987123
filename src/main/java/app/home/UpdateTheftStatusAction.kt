/*
 * Requests theft status for one request through the view model's ridesUseCase and writes the data
 * of each response into rideProcessingState. Collection runs until the returned flow completes, so
 * execute suspends that long.
 */
package app.home

import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.flow.ApiResponse
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.TheftStatusRequest
import co.velratix.rider.home.BikeHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.analytics3.TheftState

class UpdateTheftStatusAction(
    private val viewModel: BikeHomeViewModel,
    private val request: TheftStatusRequest,
) {
    suspend fun execute() {
        // The cast throws if ridesUseCase is not an ApolloGetTheftStatusUseCase.
        val flow = (viewModel.ridesUseCase as ApolloGetTheftStatusUseCase).getTheftStatus(request)
        flow.collect(TheftStatusCollector(viewModel))
    }

    // Only responses carrying data update the state; others are ignored.
    class TheftStatusCollector(
        private val viewModel: BikeHomeViewModel,
    ) : FlowCollector<ApiResponse<TheftState>> {
        override suspend fun emit(value: ApiResponse<TheftState>) {
            if (value is ApiResponseWithData) {
                // Each data response replaces the previous value, and a value already set stays in
                // place when later responses carry no data.
                viewModel.rideProcessingState.value = value.data
            }
        }
    }
}

/*
 * Turns each station query response into the rebooking view model's stations state.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.graphql2.StationsQuery
import kotlinx.coroutines.flow.FlowCollector

class StationListCollector(
    private val viewModel: RebookDeliveryViewModel
): FlowCollector<ApiResponse<StationsQuery.Data>?> {
    override suspend fun emit(response: ApiResponse<StationsQuery.Data>?) {
        // A null response, an error response or missing stations all collapse to an empty list.
        // For example, an error shows Empty, while three stations give Loaded with those three.
        val value = (response as? ApiResponse.ApiResponseWithData)?.data?.stations.orEmpty()
        if (value.isEmpty()) {
            viewModel.setState { it.copy(stationsState = RebookDeliveryViewModel.StationsState.Empty) }
        } else {
            viewModel.setState { it.copy(stationsState = RebookDeliveryViewModel.StationsState.Loaded(value)) }
        }
    }
}

/*
 * Builds a ride list flow that follows the device's connectivity state and hands it to the view
 * model. The first entry of the list is stored as the pending repair feedback id.
 */
package co.velratix.rider.home

import kotlinx.coroutines.flow.transformLatest
import network.ConnectedFlatMap
import network.ConnectedStateFlow

class ListLoader(
    private val viewModel: BikeHomeViewModel
) {

    suspend fun load() {
        val rides = viewModel
            .rideListRepository
            .fetch()
        // Re-subscribes to the ride list whenever the connectivity state changes.
        val connected = ConnectedStateFlow(viewModel.context.connectivity)
            .transformLatest(ConnectedFlatMap(null, rides))
        viewModel.collectAndSetState(connected, ListReducer)
    }

    /**
     * Only the first id is kept; an empty list sets pendingRepairFeedbackId back to null.
     */
    private object ListReducer : (BikeHomeViewModel.BikeHomeState, List<String>) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            state: BikeHomeViewModel.BikeHomeState,
            value: List<String>
        ): BikeHomeViewModel.BikeHomeState =
            state.copy(
                pendingRepairFeedbackId = value.firstOrNull()
            )
    }
}

package co.velratix.rider.handover.warmup

import app.repair.location.Location2
import kotlinx.coroutines.flow.FlowCollector

class StationListCollector(
    private val viewModel: RebookDeliveryViewModel
): FlowCollector<List<Location2>> {
    override suspend fun emit(value: List<Location2>) {
        // An empty list resets the state instead of showing pickup points with nothing in them.
        if (value.isEmpty()) {
            viewModel.setState(ResetStateReducer)
        } else {
            viewModel.setState(PickupPointsStateReducer(value))
        }
    }
}

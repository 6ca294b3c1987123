/*
 * Applies a newly chosen location to the rebook view model's state. It then starts the
 * SetRebookProgressState update and launches DeliverySlotsLoader in viewModelScope.
 */
package co.velratix.rider.handover.warmup

import androidx.lifecycle.viewModelScope
import app.repair.location.Location2
import kotlinx.coroutines.launch

class SelectLocationContinuation2(
    private val viewModel: RebookDeliveryViewModel,
    private val location: Location2,
) {
    /**
     * The location is set before the loader is launched. The launch is not awaited, so
     * selectLocation returns before any slots load.
     */
    suspend fun selectLocation() {
        viewModel.setState(SelectLocationStateUpdater(location))
        viewModel.launchSetState(viewModel.viewModelScope, SetRebookProgressState)
        viewModel.viewModelScope.launch(block = DeliverySlotsLoader(viewModel))
    }

    private class SelectLocationStateUpdater(
        private val location: Location2,
    ) : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {
        override fun invoke(
            state: RebookDeliveryViewModel.RebookDeliveryState,
        ): RebookDeliveryViewModel.RebookDeliveryState = state.copy(location = location)
    }
}

/*
 * Cancels a theft report from the bike home screen by launching a coroutine in the view model's
 * scope that asks batteryLevelProvider for a result. When the data is BatteryLevelUnavailable, the
 * ride processing state becomes NoTheft. Any other data hides the dialog and starts a network-only
 * theft status update. Both data branches then collect the network-only vehicle state flow, while
 * an error response only hides the dialog.
 */
package co.velratix.rider.home

import androidx.lifecycle.viewModelScope
import battery.BatteryLevelUnavailable
import app.analytics3.TheftState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.flow.ApiResponse
import network.FetchPolicy

internal class CancelTheftReportAction(private val viewModel: BikeHomeViewModel) : () -> Unit {

    // Depending on the cancel result, resets the theft state or the dialog
    // and then reloads the vehicle state from the network
    override fun invoke() {
        // The state holder is read once, before launching, and the coroutine writes to that same
        // reference.
        val rideProcessingState = viewModel.rideProcessingState
        viewModel.viewModelScope.launch {
            when (val response = viewModel.batteryLevelProvider.execute()) {
                is ApiResponse.ApiResponseWithData -> {
                    when (response.data) {
                        is BatteryLevelUnavailable -> {
                            rideProcessingState.value = TheftState.NoTheft
                            // The emitted values are discarded: the call is made only so the flow
                            // is collected, and collectLatest keeps this coroutine suspended while
                            // the flow runs.
                            viewModel.rideNotificationRepository.observeVehicleState(
                                reason = "cancelTheftReport in BikeHomeViewModel",
                                fetchPolicy = FetchPolicy.NetworkOnly,
                            ).collectLatest { }
                        }
                        else -> {
                            viewModel.setState(ResetTheftReportState)
                            // This runs in its own coroutine so the status update does not wait
                            // behind the vehicle state collection below, which suspends the
                            // launching coroutine.
                            viewModel.viewModelScope.launch {
                                viewModel.updateTheftStatus(FetchPolicy.NetworkOnly)
                            }
                            viewModel.rideNotificationRepository.observeVehicleState(
                                reason = "cancelTheftReport in BikeHomeViewModel",
                                fetchPolicy = FetchPolicy.NetworkOnly,
                            ).collectLatest { }
                        }
                    }
                }
                is ApiResponse.ErrorResponse -> viewModel.setState(SetTheftReportError)
            }
        }
    }

    /**
     * Reducer for the success path: copies the state with the dialog set to NoDialog and leaves
     * every other field as it was.
     */
    private object ResetTheftReportState : (BikeHomeViewModel.BikeHomeState) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(state: BikeHomeViewModel.BikeHomeState) = state.copy(
            dialog = BikeHomeViewModel.Dialog.NoDialog
        )
    }

    /**
     * Applies the same change as ResetTheftReportState, so an error response shows no separate
     * dialog.
     */
    private object SetTheftReportError : (BikeHomeViewModel.BikeHomeState) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(state: BikeHomeViewModel.BikeHomeState) =
            state.copy(dialog = BikeHomeViewModel.Dialog.NoDialog)
    }
}

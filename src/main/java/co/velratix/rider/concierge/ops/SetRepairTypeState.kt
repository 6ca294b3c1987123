/*
 * Reducer that stores the chosen cancellation reason in a copy of UiState. cancelRepair later
 * sends that reason, or OTHER when it is null.
 */
package co.velratix.rider.concierge.ops

import app.api.RepairBookingCancellationReason

class SetRepairTypeState(
    private val repairType: RepairBookingCancellationReason
) : (CancelConfirmViewModel.UiState) -> CancelConfirmViewModel.UiState {
    override fun invoke(state: CancelConfirmViewModel.UiState): CancelConfirmViewModel.UiState {
        return state.copy(reason = repairType)
    }
}

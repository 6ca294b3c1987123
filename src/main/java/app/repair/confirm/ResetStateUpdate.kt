/*
 * Update function that replaces any UI state with an Idle submission.
 */
package app.repair.confirm

object ResetStateUpdate : (ConfirmRepairUiState) -> ConfirmRepairUiState {
    override fun invoke(previous: ConfirmRepairUiState) =
        ConfirmRepairUiState(ConfirmBookingSubmissionState.Idle)
}

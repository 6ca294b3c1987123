/*
 * Screen state for repair confirmation, carrying only the booking submission's current state.
 */
package app.repair.confirm

data class ConfirmRepairUiState(val confirmBookingSubmissionState: ConfirmBookingSubmissionState)

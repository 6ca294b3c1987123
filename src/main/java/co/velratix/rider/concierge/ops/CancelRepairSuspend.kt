/*
 * Cancels a repair booking through reasonSource and turns the reply into view-model state. It sets
 * Submitting before the suspending call. A reply with data resets everything to initialState and
 * posts a Success effect. A network failure sets NetworkError, and the other three error kinds all
 * set ServerError.
 */
package co.velratix.rider.concierge.ops

import app.api.RepairBookingCancellationReason
import app.flow.ApiResponse

/**
 * Cancel the current repair and update the submission state with the result.
 *
 * @param repairId The ID of the repair to cancel.
 */
internal suspend fun CancelConfirmViewModel.cancelRepair(
    repairId: String
) {

    setState { it.copy(submissionState = CancelConfirmViewModel.SubmissionState.Submitting) }


    // When no reason has been chosen, the reason sent is OTHER. The note text is sent as it
    // stands.
    when (val reply = reasonSource.cancelRepair(
        id = repairId,
        state.reason ?: RepairBookingCancellationReason.OTHER,
        state.noteText
    )) {
        is ApiResponse.ApiResponseWithData<*> -> {
            // This replaces the whole state, so the chosen reason and note are cleared as well.
            setState { CancelConfirmViewModel.initialState }
            postEffect { CancelConfirmViewModel.LoadStatus.Success }
        }

        ApiResponse.ErrorResponse.NetworkErrorResponse -> {
            setState { it.copy(submissionState = CancelConfirmViewModel.SubmissionState.NetworkError) }
        }

        is ApiResponse.ErrorResponse.ApplicationErrorResponse,
        ApiResponse.ErrorResponse.UnknownErrorResponse,
        ApiResponse.ErrorResponse.ServerErrorResponse -> {
            setState { it.copy(submissionState = CancelConfirmViewModel.SubmissionState.ServerError) }
        }
    }

}

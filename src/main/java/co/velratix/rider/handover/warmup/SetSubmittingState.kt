/*
 * State reducer that marks a rebooking as in progress by copying the state with submission state
 * Submitting.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.RebookDeliveryState

object SetSubmittingState : (RebookDeliveryState) -> RebookDeliveryState {
    override fun invoke(p1: RebookDeliveryState): RebookDeliveryState {
        return p1.copy(
            submissionState = RebookDeliveryViewModel.SubmissionState.Submitting
        )
    }
}

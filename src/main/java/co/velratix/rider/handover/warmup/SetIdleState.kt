/*
 * State reducer that copies a rebooking state with its submission state set to Idle, keeping all
 * other fields.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.RebookDeliveryState

object SetIdleState : (RebookDeliveryState) -> RebookDeliveryState {
    override fun invoke(p1: RebookDeliveryState): RebookDeliveryState {
        return p1.copy(
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle
        )
    }
}

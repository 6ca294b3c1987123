/*
 * Returns a copy of a rebooking or after-theft booking state in which only the submission state
 * changes, set to Idle.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel.RebookDeliveryState

object ResetIdleState : (RebookDeliveryState) -> RebookDeliveryState {
    override fun invoke(p1: RebookDeliveryState): RebookDeliveryState {
        return p1.copy(
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle
        )
    }

    /**
     * Overload for the after-theft state, chosen by argument type, so both state kinds share one
     * reset object.
     */
    operator fun invoke(state: BookDeliveryAfterTheftState): BookDeliveryAfterTheftState =
            state.copy(submissionState = BookDeliveryAfterTheftViewModel.SubmissionState.Idle)
}

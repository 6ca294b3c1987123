/*
 * Singleton transform that copies a RebookDeliveryState, resetting only submissionState to Idle
 * and leaving all other fields untouched.
 */
package co.velratix.rider.handover.warmup

object ResetRebookStateAction : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {

    override fun invoke(state: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState = state.copy(
        submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
    )
}

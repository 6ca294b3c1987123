/*
 * Function object that returns a copy of the given state with submissionState set back to Idle,
 * keeping every other field as it was.
 */
package co.velratix.rider.handover.warmup

object ResetRebookState : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {

    override fun invoke(state: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState = state.copy(
        submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
    )
}

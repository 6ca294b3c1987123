/*
 * Stateless single-instance reducer that returns a copy of UiState with submissionState set to
 * Idle and nothing else changed.
 */
package co.velratix.rider.concierge.ops

object SetIdleState : (CancelConfirmViewModel.UiState) -> CancelConfirmViewModel.UiState {
    override fun invoke(state: CancelConfirmViewModel.UiState): CancelConfirmViewModel.UiState {
        return state.copy(submissionState = CancelConfirmViewModel.SubmissionState.Idle)
    }
}

/*
 * State reducer that copies UiState with noteText replaced by the given message and all other
 * fields kept.
 */
package co.velratix.rider.concierge.ops

class SetErrorMessageState(
    private val message: String
) : (CancelConfirmViewModel.UiState) -> CancelConfirmViewModel.UiState {
    override fun invoke(state: CancelConfirmViewModel.UiState): CancelConfirmViewModel.UiState {
        return state.copy(noteText = message)
    }
}

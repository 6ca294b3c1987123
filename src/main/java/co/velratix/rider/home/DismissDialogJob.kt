/*
 * Hides the home screen's dialog: the suspending invoke passes the stateless HideDialogState
 * reducer, a function from old to new BikeHomeState, to the view model's setState.
 */
package co.velratix.rider.home

internal class DismissDialogJob(private val viewModel: BikeHomeViewModel) {
    suspend operator fun invoke() = viewModel.setState(HideDialogState)

    /**
     * Clears the dialog and keeps every other state field.
     */
    private object HideDialogState : (BikeHomeViewModel.BikeHomeState) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(state: BikeHomeViewModel.BikeHomeState) = state.copy(
            dialog = BikeHomeViewModel.Dialog.NoDialog
        )
    }
}

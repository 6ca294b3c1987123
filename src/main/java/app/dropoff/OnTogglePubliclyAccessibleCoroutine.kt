package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

/**
 * Coroutine logic for DropOffViewModel.onTogglePubliclyAccessible.
 */
object OnTogglePubliclyAccessibleCoroutine {
    /** Runs the step toggle for [viewModel] (the screen's launchers call it so). */
    suspend operator fun invoke(viewModel: DropOffViewModel) = viewModel.run()

    suspend fun DropOffViewModel.run() {
        // Applied with setStateWithValidation, like the other requirement toggles here, which use
        // it for the same kind of update.
        setStateWithValidation(OnTogglePubliclyAccessibleStateUpdate(this))
    }

    class OnTogglePubliclyAccessibleStateUpdate(
        private val viewModel: DropOffViewModel
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            viewModel.markRequirementValidated(state, DropOffRequirement.PUBLICLY_ACCESSIBLE)
    }
}

package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

/**
 * Coroutine logic for DropOffViewModel.onToggleKeyStored.
 */
object OnToggleKeyStoredCoroutine {
    /** Runs the step toggle for [viewModel] (the screen's launchers call it so). */
    suspend operator fun invoke(viewModel: DropOffViewModel) = viewModel.run()

    /**
     * Reducer runs via setStateWithValidation; the only change it makes is marking KEY_STORED
     * validated, whatever the prior state.
     */
    suspend fun DropOffViewModel.run() {
        setStateWithValidation(OnToggleKeyStoredStateUpdate(this))
    }

    class OnToggleKeyStoredStateUpdate(
        private val viewModel: DropOffViewModel
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            viewModel.markRequirementValidated(state, DropOffRequirement.KEY_STORED)
    }
}

package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

/**
 * Coroutine logic for DropOffViewModel.onToggleBeAtStation.
 */
object OnToggleBeAtStationCoroutine {
    /** Runs the step toggle for [viewModel] (the screen's launchers call it so). */
    suspend operator fun invoke(viewModel: DropOffViewModel) = viewModel.run()

    /**
     * Reducer runs via setStateWithValidation; the only change it makes is marking BE_AT_STATION
     * validated, whatever the prior state.
     */
    suspend fun DropOffViewModel.run() {
        setStateWithValidation(OnToggleBeAtStationStateUpdate(this))
    }

    class OnToggleBeAtStationStateUpdate(
        private val viewModel: DropOffViewModel
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            viewModel.markRequirementValidated(state, DropOffRequirement.BE_AT_STATION)
    }
}

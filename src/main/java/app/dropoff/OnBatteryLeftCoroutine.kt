package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

/**
 * Coroutine logic for DropOffViewModel.onBatteryLeft.
 */
object OnBatteryLeftCoroutine {
    /** Runs the step toggle for [viewModel] (the screen's launchers call it so). */
    suspend operator fun invoke(viewModel: DropOffViewModel) = viewModel.run()

    /**
     * Reducer runs via setStateWithValidation; the only change it makes is marking ATTACH_BATTERY
     * validated through markRequirementValidated.
     */
    suspend fun DropOffViewModel.run() {
        setStateWithValidation(OnBatteryLeftStateUpdate(this))
    }

    class OnBatteryLeftStateUpdate(
        private val viewModel: DropOffViewModel
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(state: DropOffUIState): DropOffUIState =
            viewModel.markRequirementValidated(state, DropOffRequirement.ATTACH_BATTERY)
    }
}

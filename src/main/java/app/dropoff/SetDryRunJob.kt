/*
 * Sets the dry-run flag in the drop-off state through the view model's setStateWithValidation;
 * unlike the location and combination updates, it validates no step.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

internal class SetDryRunJob(
    private val viewModel: DropOffViewModel,
    private val dryRun: Boolean,
) {
    suspend fun run() {
        viewModel.setStateWithValidation(DryRunStateUpdate(dryRun))
    }

    private class DryRunStateUpdate(
        private val dryRun: Boolean,
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(input: DropOffUIState): DropOffUIState =
            input.copy(isDryRun = dryRun)
    }
}

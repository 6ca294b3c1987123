/*
 * Stores a resolved location in the drop-off state and marks ADD_LOCATION validated in the same
 * update, passed to the view model's setStateWithValidation.
 */
package app.dropoff

import app.repair.location.ResolvedLocation
import co.velratix.rider.dropoff.DropOffViewModel

internal class SetLocationJob(
    private val viewModel: DropOffViewModel,
    private val location: ResolvedLocation,
) {
    suspend fun run() {
        viewModel.setStateWithValidation(LocationStateUpdate(location))
    }

    private class LocationStateUpdate(
        private val location: ResolvedLocation,
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(input: DropOffUIState): DropOffUIState {
            val requirement = DropOffRequirement.ADD_LOCATION
            return input.copy(
                location = location,
                validatedSteps = input.validatedSteps + requirement,
            )
        }
    }
}

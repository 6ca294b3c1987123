/*
 * Stores a chain lock combination and marks ENTER_CHAIN_COMBINATION validated in one state update,
 * handed to the view model's setStateWithValidation.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

internal class SetCombinationLockJob(
    private val viewModel: DropOffViewModel,
    private val combination: String,
) {
    suspend fun run() {
        viewModel.setStateWithValidation(CombinationLockStateUpdate(combination))
    }

    private class CombinationLockStateUpdate(
        private val combination: String,
    ) : (DropOffUIState) -> DropOffUIState {
        override fun invoke(input: DropOffUIState): DropOffUIState {
            val requirement = DropOffRequirement.ENTER_CHAIN_COMBINATION
            return input.copy(
                lockCombination = combination,
                validatedSteps = input.validatedSteps + requirement,
            )
        }
    }
}

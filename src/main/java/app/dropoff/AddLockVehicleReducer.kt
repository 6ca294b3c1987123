/*
 * Copies the drop-off state with LOCK_VEHICLE added to its validated steps; all other fields stay
 * unchanged.
 */
package app.dropoff

object AddLockVehicleReducer : (DropOffUIState) -> DropOffUIState {
    override fun invoke(state: DropOffUIState): DropOffUIState {
        return state.copy(
            validatedSteps = state.validatedSteps.plus(DropOffRequirement.LOCK_VEHICLE)
        )
    }
}

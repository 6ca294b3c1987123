/*
 * Removes LOCK_VEHICLE from the validated steps and hides the lock overlay, but only while the
 * overlay shows. Otherwise the same state is returned.
 */
package app.dropoff

object RemoveLockVehicleReducer : (DropOffUIState) -> DropOffUIState {
    override fun invoke(state: DropOffUIState): DropOffUIState {
        return if (state.showLockOverlay) {
            state.copy(
                showLockOverlay = false,
                validatedSteps = state.validatedSteps.minus(DropOffRequirement.LOCK_VEHICLE)
            )
        } else {
            state
        }
    }
}

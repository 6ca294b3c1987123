/*
 * Shows the LOCK_VEHICLE requirement as a checkmark, ticked once validatedSteps contains it, and
 * labelled with the lock_and_accessible done or not-done string.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.cancellation.dropoff.showCheckmark

@Composable
fun LockVehicleStep(state: DropOffUIState) {
    showCheckmark(
        checked = state.validatedSteps.contains(DropOffRequirement.LOCK_VEHICLE),
        doneRes = StringResources.cancellation_dropOff_bike_step_lock_and_accessible_cd_done,
        notDoneRes = StringResources.cancellation_dropOff_bike_step_lock_and_accessible_cd_not_done,
    )
}

/*
 * Shows the lock-and-accessible step's checkmark, marked done once the validated steps contain
 * LOCK_VEHICLE, with accessibility text for both cases.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.cancellation.dropoff.showCheckmark
import app.resources2.StringResources

@Composable
fun LockAndAccessibleStepContent(
    state: DropOffUIState
) {
    showCheckmark(
        done = state.validatedSteps.contains(DropOffRequirement.LOCK_VEHICLE),
        a11yDoneText = StringResources.cancellation_dropOff_bike_step_lock_and_accessible_cd_done,
        a11yNotDoneText = StringResources.cancellation_dropOff_bike_step_lock_and_accessible_cd_not_done
    )

}

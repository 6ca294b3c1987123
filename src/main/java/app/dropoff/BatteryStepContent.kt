/*
 * Shows the attach-battery step as a checkmark, ticked once validatedSteps contains
 * ATTACH_BATTERY, and labelled with the matching done or not-done string.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.cancellation.dropoff.showCheckmark

@Composable
fun BatteryStepContent(state: DropOffUIState) {
    showCheckmark(
        checked = state.validatedSteps.contains(DropOffRequirement.ATTACH_BATTERY),
        doneRes = StringResources.cancellation_dropOff_bike_step_battery_cd_done,
        notDoneRes = StringResources.cancellation_dropOff_bike_step_battery_cd_not_done,
    )
}

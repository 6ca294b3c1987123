package app.dropoff

import androidx.compose.runtime.Composable
import app.cancellation.dropoff.CheckmarkIcons
import app.resources2.StringResources

/**
 * Renders the checkmark for the vehicle lock step based on validation state.
 *
 * @param uiState the current UI state
 */
@Composable
fun LockVehicleStepContent(
    uiState: DropOffUIState,
) {
    // The checkmark shows only once LOCK_VEHICLE is in validatedSteps; the content description
    // follows the same flag.
    CheckmarkIcons.showCheckmark(
        isChecked = uiState.validatedSteps.contains(DropOffRequirement.LOCK_VEHICLE),
        cdDone = StringResources.cancellation_dropOff_moped_step_lock_cd_done,
        cdNotDone = StringResources.cancellation_dropOff_moped_step_lock_cd_not_done,
    )
}

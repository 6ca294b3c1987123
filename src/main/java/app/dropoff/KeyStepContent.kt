/*
 * Shows the key step's checkmark, checked only when KEY_STORED is among the validated steps, with
 * the done or not-done content description to match.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.cancellation.dropoff.CheckmarkIcons
import app.resources2.StringResources

@Composable
internal fun KeyStepContent(uiState: DropOffUIState) {
    CheckmarkIcons.showCheckmark(
        isChecked = uiState.validatedSteps.contains(DropOffRequirement.KEY_STORED),
        onCheckedContentDescription = StringResources.cancellation_dropOff_moped_step_key_cd_done,
        onNotCheckedContentDescription = StringResources.cancellation_dropOff_moped_step_key_cd_not_done,
    )
}

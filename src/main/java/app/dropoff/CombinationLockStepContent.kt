/*
 * Renders the combination-lock step as checkmark text or as a call-to-action label in the theme's
 * primary colour, depending on whether state.lockCombination is set.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.riderColorsFromLocal
import app.cancellation.dropoff.coloredTextLabel
import app.cancellation.dropoff.showCheckmarkText

@Composable
fun CombinationLockStepContent(state: DropOffUIState) {
    // A null lockCombination falls to the else branch, so the call to action appears until a
    // combination is stored in the state.
    if (state.lockCombination != null) {
        showCheckmarkText(StringResources.cancellation_dropOff_bike_step_combinationLock_cd_not_done)
    } else {
        coloredTextLabel(color = riderColorsFromLocal().primary, text = stringResource(StringResources.cancellation_dropOff_bike_step_combinationLock_cta))
    }
}

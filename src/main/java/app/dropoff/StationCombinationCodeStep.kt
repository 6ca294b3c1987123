/*
 * Renders the station combination-code step. It shows checkmark text once state.lockCombination is
 * set, and otherwise shows a primary-coloured call-to-action label.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.riderColorsFromLocal
import app.cancellation.dropoff.coloredTextLabel
import app.cancellation.dropoff.showCheckmarkText

@Composable
fun StationCombinationCodeStep(state: DropOffUIState) {
    // This branching matches CombinationLockStepContent, but the null case shows the
    // station-checklist combination-code call to action.
    if (state.lockCombination != null) {
        showCheckmarkText(StringResources.cancellation_dropOff_bike_step_combinationLock_cd_not_done)
    } else {
        coloredTextLabel(
            color = riderColorsFromLocal().primary,
            text = stringResource(StringResources.cancellation_checklist_station_dropoff_combination_code_cta),
        )
    }
}

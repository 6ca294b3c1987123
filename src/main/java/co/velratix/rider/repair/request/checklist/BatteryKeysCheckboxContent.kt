/*
 * Renders the checkmark for the battery-keys checklist item from the shared view state.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import app.zenrivia.checkmarkIcon
import app.resources2.StringResources

@Composable
fun BatteryKeysCheckboxContent(state: ZenriViaViewState) {
    // isKeySecured alone decides both the selected look and which of the two description strings
    // is used.
    checkmarkIcon(
        selected = state.isKeySecured,
        selectedStringId = StringResources.repair_checklist_battery_keys_cd_done,
        unselectedStringId = StringResources.repair_checklist_battery_keys_cd_not_done,
    )
}

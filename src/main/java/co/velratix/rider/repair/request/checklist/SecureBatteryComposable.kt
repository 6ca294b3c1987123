/*
 * Shows a checkmark for the secure-battery step, driven by isBatterySecured, and passes string ids
 * for both its done and not-done states.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import app.zenrivia.checkmarkIcon
import app.resources2.StringResources

@Composable
fun SecureBatteryComposable(state: ZenriViaViewState) {
    checkmarkIcon(
        selected = state.isBatterySecured,
        selectedStringId = StringResources.repair_checklist_secure_battery_cd_done,
        unselectedStringId = StringResources.repair_checklist_secure_battery_cd_not_done,
    )
}

/*
 * Renders the battery-removal step as a checkmark read only from state.isBatteryRemoved, picking
 * one of two string resources for the selected or unselected case.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import app.zenrivia.checkmarkIcon
import app.resources2.StringResources

/**
 * Checkmark icon showing whether the battery has been removed.
 */
@Composable
internal fun RemoveBatteryStepContent(state: ZenriViaViewState) {
    checkmarkIcon(
        selected = state.isBatteryRemoved,
        selectedStringId = StringResources.repair_checklist_remove_battery_cd_done,
        unselectedStringId = StringResources.repair_checklist_remove_battery_cd_not_done,
    )
}

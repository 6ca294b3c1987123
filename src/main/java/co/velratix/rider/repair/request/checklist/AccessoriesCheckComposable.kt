/*
 * Shows a checkmark for the remove-accessories step, driven by isFreeOfAccessories, and passes
 * string ids for both its done and not-done states.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import app.zenrivia.checkmarkIcon
import app.resources2.StringResources

@Composable
fun AccessoriesCheckComposable(state: ZenriViaViewState) {
    checkmarkIcon(
        selected = state.isFreeOfAccessories,
        selectedStringId = StringResources.repair_checklist_remove_accessories_cd_done,
        unselectedStringId = StringResources.repair_checklist_remove_accessories_cd_not_done,
    )
}

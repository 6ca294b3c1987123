/*
 * Shows the caption for the map action button, chosen by whether a repair address is already in
 * the view state.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zenrivia.checklistCaption
import app.resources2.StringResources

@Composable
fun MapActionButtonContent(state: ZenriViaViewState) {
    checklistCaption(
        text = when {
            // Once an address exists, the caption offers editing; with repairAddress null, it
            // offers to open the map.
            state.repairAddress != null -> stringResource(StringResources.repair_checklist_action_edit)
            else -> stringResource(StringResources.repair_checklist_action_open_map)
        },
    )
}

/*
 * Shows the caption for the photo action button, chosen by whether a location photo is already in
 * the view state.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zenrivia.checklistCaption
import app.resources2.StringResources

@Composable
fun PhotoActionButtonContent(state: ZenriViaViewState) {
    checklistCaption(
        text = when {
            // Once a photo URL exists, the caption offers editing; with locationPhotoUrl null, it
            // offers to take a photo.
            state.locationPhotoUrl != null -> stringResource(StringResources.repair_checklist_action_edit)
            else -> stringResource(StringResources.repair_checklist_action_take_photo)
        },
    )
}

/*
 * Fills the checklist caption for the lock-code action: the share text while
 * enteredCombinationLockCode is null, and the edit text once any code is set.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.zenrivia.checklistCaption
import app.resources2.StringResources

@Composable
fun ActionLabelComposable(state: ZenriViaViewState) {
    checklistCaption(
        text = when(state.enteredCombinationLockCode) {
            null -> stringResource(StringResources.repair_checklist_action_share)
            else -> stringResource(StringResources.repair_checklist_action_edit)
        },
    )
}

package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import zenrivia.checkmarkIcon
import app.resources2.StringResources

/**
 * Reads only isFreeOfAccessories and passes both descriptions, so each state has a text.
 */
@Composable
fun AccessoriesCheckComposable(state: ZenriViaViewState) {
    checkmarkIcon(
        value = state.isFreeOfAccessories,
        descriptionDone = StringResources.repair_checklist_remove_accessories_cd_done,
        descriptionNotDone = StringResources.repair_checklist_remove_accessories_cd_not_done,
    )
}

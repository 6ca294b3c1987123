/*
 * Shows a checkmark for the bike-accessible step, driven by isLockedInPublicSpace, and passes
 * string ids for both its done and not-done states.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.runtime.Composable
import app.zenrivia.checkmarkIcon
import app.resources2.StringResources

@Composable
fun BikeAccessibleComposable(state: ZenriViaViewState) {
    checkmarkIcon(
        selected = state.isLockedInPublicSpace,
        selectedStringId = StringResources.repair_checklist_bike_accessible_cd_done,
        unselectedStringId = StringResources.repair_checklist_bike_accessible_cd_not_done,
    )
}

/*
 * Composable entry that passes the view model, the subsymptoms and all screen callbacks to
 * navGraph positionally, adding no logic, so its argument order must match navGraph's parameters.
 */
package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableCollection

@Composable
fun RepairScreenContent2(
    model: RepairViewModel,
    onFloatingActionButtonClick: ()->Unit,
    onCancelDialog: ()->Unit,
    onHelpCenter: ()->Unit,
    subSymptoms: ImmutableCollection<RepairBooking.Symptom>,
    onUriSelected: ()->Unit,
    onRemovePhoto: ()->Unit
) {
    navGraph(
        model,
        onFloatingActionButtonClick,
        onCancelDialog,
        onHelpCenter,
        subSymptoms,
        onUriSelected,
        onRemovePhoto
    )
}

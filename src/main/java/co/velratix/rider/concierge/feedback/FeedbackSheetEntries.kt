package co.velratix.rider.concierge.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The three feedback sheets in the call form of the compiled-form route lambdas of
 * app/concierge/nav (they hand over their composer): each runs its sheet in that composer, with its
 * view model from the app's view model factory (hiltViewModel), as the other route screens get theirs.
 */
@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer?, sheet: @Composable () -> Unit) = (sheet as (Composer, Int) -> Unit)(composer!!, 0)

fun DeliveryFeedbackSheet(
    changed: Int,
    changed1: Int,
    composer: Composer?,
    modifier: Modifier?,
    deliveryId: String,
    onPop: () -> Unit,
    onDismiss: (Boolean) -> Unit,
) = runIn(composer) { ShowDeliveryFeedback(onPop, onDismiss, deliveryId, hiltViewModel()) }

object RepairFeedbackSheet {
    fun ShowRepairFeedback(
        repairId: String,
        onPop: () -> Unit,
        onDismiss: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) = runIn(composer) { co.velratix.rider.concierge.feedback.ShowRepairFeedback(onDismiss, onPop, repairId, hiltViewModel()) }
}

object DropoffFeedbackSheet {
    fun ShowDropoffFeedback(
        stationId: String,
        onDismissAction: () -> Unit,
        onDismiss: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) = runIn(composer) { co.velratix.rider.concierge.feedback.ShowDropoffFeedback(onDismiss, onDismissAction, stationId, hiltViewModel()) }
}

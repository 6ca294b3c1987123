/*
 * Bundles a sheet's state, its enabled flag and five callbacks into one value. Calling it during
 * composition renders DeliveryDetailsContent, passing all of them positionally in constructor
 * order.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable
import app.repair.location.Location2
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState as BookDeliveryState2

class BookDeliveryAfterTheftSheet(private val state: BookDeliveryState2,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onStationSelected: (Location2) -> Unit,
    private val onNoteChanged: (String) -> Unit,
    private val onCancel: () -> Unit) {
    @Composable
    operator fun invoke() {
        DeliveryDetailsContent(state, enabled, onDismiss, onConfirm, onStationSelected,
            onNoteChanged, onCancel)
    }
}

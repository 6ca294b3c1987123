/*
 * Wraps one delivery slot as a lazy-list item: a horizontally padded slot picker that marks the
 * view-model state's chosen timeslot and reports new picks through the given callback.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql2.DeliverySlotsQuery.Data.DeliverySlotsConnection
import app.help.RiderTheme
import app.ui.station.showSlotPicker

internal class DeliveryEntryItem(
    private val delivery: DeliverySlotsConnection.Item,
    private val viewModelState: BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState,
    private val onNoteChanged: (String) -> Unit,
) {

    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .padding(
                    horizontal = RiderTheme.SpacingMedium
                )
        ) {
            // The picker gets the state's timeslotId, or an empty string when none is set, and
            // passes each new selection to onNoteChanged.
            showSlotPicker(
                slot = delivery,
                currentSelection = viewModelState.timeslotId ?: "",
                onUpdateCurrentSelection = onNoteChanged::invoke,
            )
        }
    }
}

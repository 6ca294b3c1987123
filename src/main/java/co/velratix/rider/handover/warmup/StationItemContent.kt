/*
 * Renders one delivery slot row inside a lazy list as a horizontally padded box around the slot
 * picker. The picker compares the row against the state's chosen timeslot to show the current
 * selection. It reports the id the rider picks back through onSelect, which is expected to update
 * the state.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.graphql2.DeliverySlotsQuery
import app.help.SpacingMedium
import app.ui.station.showSlotPicker

internal class StationItemContent(
    private val item: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item,
    private val state: RebookDeliveryViewModel.RebookDeliveryState,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // A null selection is passed as an empty string because the picker takes a non-null id.
        val timeslotId = state.timeslotId ?: ""
        Box(
            modifier = Modifier.padding(horizontal = SpacingMedium)
        ) {
            showSlotPicker(
                item,
                currentSelection = timeslotId,
                onUpdateCurrentSelection = remember(onSelect) { { selectedId: String -> onSelect(selectedId) } }
            )
        }
    }
}

/*
 * Draws one row of up to two delivery-slot options inside a lazy list item. Both options share one
 * selected-slot state: each receives the current selection to compare with its own slot, and a
 * remembered action built from the keyboard controller and that state. Slots past the second are
 * ignored.
 */
package co.velratix.rider.repair.request.exchange

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.graphql2.DeliverySlotsQuery
import app.help.SpacingMedium
import app.help.SpacingS

@Composable
fun LazyItemScope.ScheduleSlotsItemContent(
    slots: List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>,
    selectedSlotState: MutableState<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>,
) {
    val popupHandle = LocalSoftwareKeyboardController.current

    Row(modifier = Modifier.padding(horizontal = SpacingMedium)) {
        SlotOption(
            slot = slots.first(),
            selected = selectedSlotState.value,
            action = remember(popupHandle, selectedSlotState) {
                SelectDeliverySlotAction(popupHandle, selectedSlotState)
            }
        )

        Spacer(modifier = Modifier.width(SpacingS))

        // The second slot is optional; keep the row's layout balanced without it
        slots.getOrNull(1)
            ?.let { timeSlot ->
                SlotOption(
                    slot = timeSlot,
                    selected = selectedSlotState.value,
                    action = remember(popupHandle, selectedSlotState) {
                        SelectTimeSlotAction(popupHandle, selectedSlotState)
                    },
                )
            }
            ?: Spacer(modifier = Modifier.weight(1f))

    }
}

/*
 * Renders one delivery slot as a full-width, 60 dp toggle button labelled with a day and a time
 * range. The caller holds the selection as a slot id string, and an empty string means nothing is
 * selected.
 */
package app.ui.station

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.graphql2.DeliverySlotsQuery
import app.ui.LockButton
import datetimeutil.formatDateRange
import datetimeutil.formatDayAndDate

@Composable
fun showSlotPicker(
    slot: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item,
    currentSelection: String,
    onUpdateCurrentSelection: (String) -> Unit,
) {
    // Selecting the already selected slot clears the selection
    LockButton(
        selected = currentSelection == slot.id,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(60.dp),
        onClick = { onUpdateCurrentSelection(if (currentSelection == slot.id) "" else slot.id) },
    ) {
        // The day and date come from the slot's end, while the time range uses start and then end,
        // giving a label shaped like " <day> · <start>-<end>".
        val context = LocalContext.current
        val startTime = formatDateRange(context, slot.start)
        val endTime = formatDateRange(context, slot.end)
        Text(
            text = " ${formatDayAndDate(context, slot.end)} · $startTime-$endTime",
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

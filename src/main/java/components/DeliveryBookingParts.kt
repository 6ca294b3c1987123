/*
 * Parts of the delivery booking screens. The scaffold wrapper only renames onBack to onNavigateUp
 * for the app.ui lazy-column scaffold. The location row and the timeslot picker hold no selection
 * of their own: the caller keeps the chosen location and slot id. The picker reports taps through
 * onSelect and marks the slot whose id equals selectedId. The last three are thin renames of
 * app.ui buttons and the error view.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.graphql2.DeliverySlotsQuery
import app.help.SpacingMedium
import app.help.SpacingS
import app.repair.location.Location2
import app.ui.ButtonState
import app.ui.ScaffoldWithTopBar
import app.ui.ScaffoldWithTopBarAndLazyColumn
import co.velratix.rider.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.SortedMap

// The parts of the delivery booking screens (the after-theft booking) under the names they call.

/** [ScaffoldWithTopBarAndLazyColumn] under the names the booking screens call it by; the bottom bar holds the screen's button. */
@Composable
fun ScaffoldWithColumnContent(
    title: @Composable () -> Unit,
    onBack: () -> Unit,
    containerColor: Color,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) = ScaffoldWithTopBarAndLazyColumn(
    title = title,
    onNavigateUp = onBack,
    containerColor = containerColor,
    horizontalAlignment = horizontalAlignment,
    verticalArrangement = verticalArrangement,
    bottomBar = bottomBar,
    snackbarHost = snackbarHost,
    modifier = modifier,
    content = content,
)

/** Where the delivery goes; tapping it opens the location picker. */
@Composable
fun LocationRow(location: Location2?, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes the tap.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = SpacingMedium, vertical = SpacingS)) {
        Text(text = stringResource(R.string.book_new_delivery_delivery_location_title), style = MaterialTheme.typography.titleMedium)
        // A null location shows a dash in place of an address.
        Text(text = location?.address ?: "–", style = MaterialTheme.typography.bodyLarge)
    }
}

/** The slots, day by day, one choice each; the chosen one is marked. */
@Composable
fun TimeslotPicker(
    timeslots: SortedMap<ZonedDateTime, List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>>,
    selectedId: String?,
    onSelect: (String) -> Unit,
) {
    // Both formatters follow the default locale: FULL gives the weekday and the full date, and
    // SHORT gives only hours and minutes.
    val day = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium)) {
        Text(text = stringResource(R.string.book_new_delivery_date_and_time_title), style = MaterialTheme.typography.titleMedium)
        // A SortedMap iterates in ascending key order, so days are listed earliest first.
        timeslots.forEach { (date, slots) ->
            if (slots.isNotEmpty()) {
                // A day whose list is empty gets no header, and the inner loop then draws nothing,
                // so that day does not appear at all.
                Text(text = day.format(date), style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(top = SpacingS))
            }
            // The row and its radio button both send the same slot id, so a tap anywhere on the
            // row selects the slot.
            slots.forEach { slot ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(slot.id) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Marking is by id equality: a null selectedId marks no slot, and two slots
                    // that share an id would both show as chosen.
                    RadioButton(selected = slot.id == selectedId, onClick = { onSelect(slot.id) })
                    // Each slot reads start to end in the short time form, joined by an en dash.
                    Text(text = "${time.format(slot.start)} – ${time.format(slot.end)}")
                }
            }
        }
    }
}

/**
 * Defaults to ENABLED, so callers that pass no state get an active button.
 */
@Composable
fun TextActionButton(text: String, modifier: Modifier = Modifier, state: ButtonState = ButtonState.ENABLED, onClick: () -> Unit) =
    app.ui.TextButton(text = text, modifier = modifier, state = state, onClick = onClick)

/**
 * Renames label to app.ui's text parameter.
 */
@Composable
fun OutlinedButton(label: String, onClick: () -> Unit) = app.ui.OutlinedButton(text = label, onClick = onClick)

/**
 * Renames label and onRetry to app.ui's errorText and onReload.
 */
@Composable
fun ErrorContent(label: String, onRetry: () -> Unit) = app.ui.ErrorContent(errorText = label, onReload = onRetry)

/*
 * Shows a modal bottom sheet with a title, a message, an optional event date and time, and an
 * optional contact button. ContactBottomSheet builds the sheet only while visible is true and
 * hands its data to ContactContent, which stacks the pieces from top to bottom. When a time is
 * given, EventDateTime shows it as a localized date and time, and tapping it opens a calendar
 * insert screen for that time. Dismissal and the contact action go back to the caller through
 * onDismiss and onContactUs, and the file keeps no state of its own.
 */
package calendar.sheet

import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXL
import app.ui.OutlinedButton
import app.resources2.StringResources
import java.text.DateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
fun EventDateTime(
    time: ZonedDateTime,
    modifier: Modifier = Modifier
) {
    // The context is read during composition so the click lambda can start the activity later.
    // Month is passed as monthValue minus 1 because java.util.Calendar counts months from zero.
    // The end time adds 4 to the hour and relies on Calendar's lenient rollover, so a 22:30 start
    // ends at 02:30 the next day.
    val context = LocalContext.current
    // Opens the calendar app with a new four-hour event starting at the given time.
    val addToCalendar = {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(time.zone))
        calendar.set(time.year, time.monthValue-1, time.dayOfMonth, time.hour, time.minute)
        val startMillis = calendar.timeInMillis

        calendar.set(time.year, time.monthValue-1, time.dayOfMonth, time.hour+4, time.minute)
        val endMillis = calendar.timeInMillis

        val event = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        ContextCompat.startActivity(context, event, null)
    }
    // The whole row is the tap target for the insert intent, and SpaceBetween together with the
    // weighted date text pushes the time to the far end.
    Row(
        modifier = modifier
            .clickable { addToCalendar() }
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(SpacingM),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Date.from keeps only the instant, so DateFormat renders it in the default locale and the
        // device's default time zone, not in time.zone.
        val longDate = DateFormat.getDateInstance(DateFormat.FULL).format(Date.from(time.toInstant()))
        Text(
            text = longDate,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        // The time takes only the width it needs, because the date text before it has taken the
        // rest.
        val shortTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date.from(time.toInstant()))
        Text(
            text = shortTime,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun SectionTitle(
    text: String
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactBottomSheet(
    visible: Boolean,
    sheetState: SheetState,
    title: String,
    message: String,
    time: ZonedDateTime?,
    showContact: Boolean,
    onContactUs: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When visible is false the sheet leaves composition entirely, so the caller-held sheetState
    // is what carries the sheet's state between showings.
    if (visible) {
        // Zero window insets let the content reach the screen edges, and zero tonal elevation
        // keeps the surface color untinted.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            tonalElevation = 0.dp,
            contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // The caller's modifier is applied to the content inside the sheet, not to the sheet
            // itself.
            ContactContent(
                title = title,
                message = message,
                time = time,
                showContact = showContact,
                onContactUs = onContactUs,
                modifier = modifier.background(MaterialTheme.colorScheme.surface).fillMaxWidth()
            )
        }
    }
}


@Composable
fun Subtitle(
    text: String
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.headlineSmall
    )
}

@Composable
fun ContactContent(
    title: String,
    message: String,
    time: ZonedDateTime?,
    showContact: Boolean,
    onContactUs: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(SpacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Subtitle(text = title)
        Spacer(Modifier.height(SpacingS))
        SectionTitle(text = message)
        Spacer(Modifier.height(SpacingXL))

        // A null time skips both the date row and its spacer.
        if (time != null) {
            EventDateTime(time)
            Spacer(Modifier.height(SpacingM))
        }

        if (showContact) {
            OutlinedButton(
                text = stringResource(StringResources.general_contact_us),
                modifier = Modifier.fillMaxWidth(),
                onClick = onContactUs
            )
            Spacer(Modifier.height(SpacingM))
        }

        // This spacer is always added, so when the contact button is shown the bottom gap is two
        // SpacingM tall.
        Spacer(Modifier.height(SpacingM))
    }
}

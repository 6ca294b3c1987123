/*
 * Renders the pause offer in the cancellation flow: a week picker built from Monday-start weeks, a
 * list of pause benefits, and confirm and decline buttons pinned in the bottom bar.
 * PauseCancellationContent computes the week list and owns the selected index (-1 for none),
 * passing both to WeekSelector, which reports picks back through a callback. Confirming hands the
 * chosen week's date to onAcceptPause, and declining calls onRejectPause. The caller-supplied
 * submissionType decides which button is disabled or shows progress. PauseBenefitRow draws one
 * icon, title and subtitle row per benefit.
 */
package app.cancellation.offer

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import analytics.rememberAnalytics
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import app.ui.ButtonState
import components.ScaffoldWithTopBar
import components.SubmitButton
import app.ui.SubmitButtonState
import app.ui.TextButton
import app.ui.textBody
import components.snackbarHost
import datetime.toUtcMidnightMillis
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow.PauseBenefit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import strings.R
import app.help.RiderTheme
import theme.iconResource
import app.analytics.events.CancellationScreenViewedEvent
import app.analytics.events.ScreenDestination
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

@Composable
fun PauseCancellationContent(
    experienceType: ExperienceType,
    onNavigateUp: () -> Unit,
    minWeeksOfCancellation: Int,
    maxWeeksOfCancellation: Int,
    pauseBenefits: ImmutableList<PauseBenefit>,
    submissionType: PauseSubmitState,
    snackbarHostState: SnackbarHostState,
    onRejectPause: () -> Unit,
    onAcceptPause: (LocalDate) -> Unit,
) {
    // Tracks a screen-viewed event tagged with the Pause cancellation sub-screen.
    rememberAnalytics {
        it.track(
            CancellationScreenViewedEvent(
                ScreenDestination.Cancellation(
                    ScreenDestination.CancellationSubScreen.Pause
                )
            )
        )
    }

    val context = LocalContext.current

    // Weeks starting on Monday between the two month offsets from now
    val weeks = remember(minWeeksOfCancellation, maxWeeksOfCancellation) {
        // The block reads the clock only when one of the two keys changes, so the list stays fixed
        // across recompositions, even past midnight.
        val weekList = mutableListOf<WeekItem>()

        // Both bounds are moved to the Monday of their own week and cut to the start of the day,
        // so every loop step lands on a Monday at midnight.
        var start = ZonedDateTime.now()
            .plusMonths(minWeeksOfCancellation.toLong())
            .with(DayOfWeek.MONDAY)
            .truncatedTo(ChronoUnit.DAYS)

        val end = ZonedDateTime.now()
            .plusMonths(maxWeeksOfCancellation.toLong())
            .with(DayOfWeek.MONDAY)
            .truncatedTo(ChronoUnit.DAYS)

        // The end Monday is excluded. With 1 and 2 the span is one month, whose Monday-to-Monday
        // gap is 28 or 35 days, so four or five weeks are listed. If maxWeeksOfCancellation is not
        // above minWeeksOfCancellation, the list is empty.
        while (start.isBefore(end)) {
            // Each label covers Monday through the following Sunday (start plus six days), shown
            // as a date range with abbreviated month names.
            weekList.add(
                element = WeekItem(
                    label = DateUtils.formatDateRange(
                        context,
                        start.toUtcMidnightMillis(),
                        start.plusDays(6).toUtcMidnightMillis(),
                        DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE,
                    ),
                    startDate = start.toLocalDate(),
                )
            )

            start = start.plusWeeks(1.toLong())
        }

        weekList.toImmutableList()
    }

    // -1 means no week is chosen; getOrNull then yields null, so the field shows an empty label
    // and confirm does nothing. The index is not reset if the weeks list is rebuilt.
    var selectedIndex by remember { mutableStateOf(-1) }

    ScaffoldWithTopBar(
        title = { Text(text = stringResource(id = R.string.cancellation_pause_title)) },
        onNavigateUp = onNavigateUp,
        backgroundColor = RiderTheme.colors.background,
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                    .padding(horizontal = RiderTheme.SpacingM),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Confirm is enabled only when idle with a week chosen. It shows progress while
                // the acceptance is being submitted and is disabled during the other submission.
                // Its click passes the selected week's date, or nothing if the index is out of
                // range.
                SubmitButton(
                    text = stringResource(id = R.string.more_cancellation_pause_confirm_cta),
                    modifier = Modifier.fillMaxWidth(),
                    state = when (submissionType) {
                        PauseSubmitState.None ->
                            if (selectedIndex >= 0) SubmitButtonState.ENABLED else SubmitButtonState.DISABLED
                        PauseSubmitState.SubmittingOther -> SubmitButtonState.DISABLED
                        PauseSubmitState.SubmittingPauseAcceptance -> SubmitButtonState.SUBMITTING
                    },
                    onClick = { weeks.getOrNull(selectedIndex)?.let { onAcceptPause(it.date) } },
                )

                Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))

                // Decline mirrors confirm: progress during the other submission, disabled during
                // the acceptance submission, and always enabled when idle, with no selection
                // needed.
                TextButton(
                    text = stringResource(id = R.string.more_cancellation_pause_decline_cta),
                    textColor = RiderTheme.colors.primary,
                    backgroundColor = RiderTheme.colors.background,
                    modifier = Modifier.fillMaxWidth(),
                    state = when (submissionType) {
                        PauseSubmitState.None -> ButtonState.ENABLED
                        PauseSubmitState.SubmittingOther -> ButtonState.SUBMITTING
                        PauseSubmitState.SubmittingPauseAcceptance -> ButtonState.DISABLED
                    },
                    onClick = { onRejectPause() },
                )

                Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))
            }
        },
        snackbarHost = { snackbarHost(snackbarHostState = snackbarHostState) },
    ) {
        // Top padding comes from the scaffold's inner padding so content starts below the top bar;
        // the column scrolls when benefits overflow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = RiderTheme.SpacingM)
                .padding(top = it.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))

            Text(
                text = stringResource(
                    id = when (experienceType) {
                        ExperienceType.EbikeV2 -> R.string.more_cancellation_pause_message_bike
                        ExperienceType.Emoped -> R.string.more_cancellation_pause_message_moped
                    }
                ),
                style = MaterialTheme.typography.titleMedium,
                color = RiderTheme.colors.textBody,
            )

            Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))

            Text(text = stringResource(id = R.string.more_cancellation_pause_week_selector_label))

            Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))

            // Selection state lives here and WeekSelector only reports indexes, so the confirm
            // button sees the same value the field displays.
            WeekSelector(
                weeks,
                selectedIndex,
                onWeekSelected = { selectedIndex = it },
            )

            Spacer(modifier = Modifier.height(RiderTheme.SpacingS))

            pauseBenefits.forEachIndexed { index, pauseBenefit ->
                PauseBenefitRow(
                    icon = painterResource(id = iconResource(pauseBenefit.icon)),
                    title = pauseBenefit.title,
                    subtitle = pauseBenefit.description,
                )
                // A spacer goes only between rows, never after the last; three benefits get two
                // spacers.
                if (index < pauseBenefits.size - 1) {
                    Spacer(modifier = Modifier.height(RiderTheme.SpacingXS))
                }
            }

            // Bottom inset spacer lets the last benefit scroll clear of the pinned bottom bar.
            Spacer(modifier = Modifier.height(it.calculateBottomPadding()))
        }
    }
}

/**
 * Lays the circular icon badge beside a two-line title and subtitle column that fills the
 * remaining width.
 */
@Composable
fun PauseBenefitRow(
    icon: Painter,
    title: String,
    subtitle: String,
) {
    Row {
        Surface(
            shape = CircleShape,
            color = RiderTheme.colors.iconBackground,
        ) {
            // A null description marks the icon as decorative; the title text carries the meaning.
            Icon(painter = icon, contentDescription = null)
        }

        Spacer(modifier = Modifier.width(RiderTheme.SpacingXS))

        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
                color = RiderTheme.colors.textPrimary,
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = RiderTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Dropdown whose only local state is whether it is open; the chosen index is owned and passed in
 * by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeekSelector(
    weeks: ImmutableList<WeekItem>,
    selectedIndex: Int,
    onWeekSelected: (Int) -> Unit,
) {
    // Reset to false on dismiss or item pick; the box toggles it when the field is tapped.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        // The field is read-only and ignores edits, so its text changes only through
        // selectedIndex; menuAnchor ties the menu's position and toggling to it.
        OutlinedTextField(
            value = weeks.getOrNull(selectedIndex)?.label.orEmpty(),
            onValueChange = {},
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
        )

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Each item reports its list index, not its date, then closes the menu.
            weeks.forEachIndexed { index, week ->
                DropdownMenuItem(
                    text = { Text(text = week.label) },
                    onClick = {
                        onWeekSelected(index)
                        expanded = false
                    },
                )
            }
        }
    }
}

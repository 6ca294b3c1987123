/*
 * Maps each inactive state to the icon, title and message shown on the inactive home screen,
 * reading localized strings and the context during composition. The two dropped-off states use
 * fixed strings, and only the just-dropped-off title takes the first name. A paused state picks
 * among three wordings by testing pausedUntil with isOlderThanDays(1) first and
 * isPausedOverWeekAgo second. The first test that holds wins, and the last branch covers the rest.
 * Title and message run the same tests in the same order.
 */
package co.velratix.rider.inactive

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.analytics3.formatRelativeDay
import app.analytics3.isOlderThanDays
import app.analytics3.toEpochMillis
import app.resources.DrawableResources
import app.resources2.StringResources
import app.runtime.stringResource
import app.runtime.stringResourceWithArgs
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * True when pausedUntil, moved to the device zone, is less than seven days ahead or already past.
 * Paused until ten days from now gives three days ahead after minus seven, which is not before
 * now, so false. Paused until three days from now gives four days ago, so true.
 */
@Composable
private fun InactiveState.Paused.isPausedOverWeekAgo(): Boolean =
    pausedUntil
        .withZoneSameInstant(ZoneId.systemDefault())
        .minusDays(7)
        .isBefore(ZonedDateTime.now())

/**
 * Takes the month in the value's own zone and spells it in full in the default locale; a March
 * date gives March in English.
 */
fun ZonedDateTime.getMonthName(): String =
    month.getDisplayName(
        TextStyle.FULL,
        Locale.getDefault()
    )

/**
 * Both dropped-off states share one icon, and the when must stay exhaustive, so a new state needs
 * its own branch here.
 */
@Composable
fun InactiveState.getStateIcon(): Int =
    when (this) {
        is InactiveState.DroppedOffPreviously,
        is InactiveState.JustDroppedOff -> DrawableResources.ic_bike_no_access_32
        is InactiveState.Paused -> DrawableResources.ic_subscription_32
    }

@Composable
fun InactiveState.getStateTitle(): String =
    when (val state = this) {
        is InactiveState.JustDroppedOff -> stringResourceWithArgs(
            stringRes = StringResources.home_inactive_title,
            args = arrayOf(state.firstName)
        )
        is InactiveState.DroppedOffPreviously -> stringResource(StringResources.home_inactive_restart_cta)
        is InactiveState.Paused -> {
            if (state.pausedUntil.isOlderThanDays(1)) {
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_restart_title,
                    args = arrayOf(formatRelativeDay(LocalContext.current, state.pausedUntil))
                )
            } else if (state.isPausedOverWeekAgo()) {
                // Reached only when the isOlderThanDays(1) test failed, so it reuses the restart
                // title but fills it with a month name instead of a relative day.
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_restart_title,
                    args = arrayOf(state.pausedUntil.getMonthName())
                )
            } else {
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_paused_title,
                    args = arrayOf(state.pausedUntil.getMonthName())
                )
            }
        }
    }

@Composable
fun InactiveState.getStateMessage(): String =
    when (val state = this) {
        is InactiveState.DroppedOffPreviously ->
            stringResource(StringResources.home_inactive_restart_message)
        is InactiveState.JustDroppedOff ->
            stringResource(StringResources.home_inactive_message)
        is InactiveState.Paused -> {
            if (state.pausedUntil.isOlderThanDays(1)) {
                // The range runs from pausedUntil to six days later, seven calendar days counted
                // inclusively, and shows dates only.
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_paused_message_passed,
                    args = arrayOf(
                        DateUtils.formatDateRange(
                            LocalContext.current,
                            state.pausedUntil.toEpochMillis(),
                            state.pausedUntil.plusDays(6).toEpochMillis(),
                            DateUtils.FORMAT_SHOW_DATE
                        )
                    )
                )
            } else if (state.isPausedOverWeekAgo()) {
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_paused_message_upcoming,
                    args = arrayOf(state.pausedUntil.getMonthName())
                )
            } else {
                stringResourceWithArgs(
                    stringRes = StringResources.home_inactive_paused_message,
                    args = arrayOf(state.pausedUntil.getMonthName())
                )
            }
        }
    }

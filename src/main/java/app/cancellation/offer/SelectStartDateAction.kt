package app.cancellation.offer

import androidx.compose.runtime.MutableState
import app.analytics.events.ResubscribeReminderConfirmedEvent
import app.analytics3.ErrorListener
import java.time.LocalDate

/**
 * Logs a resubscribe-reminder event for the chosen week, then passes that week's start date to
 * onDateSelected.
 */
private class SelectStartDateAction(
    private val logger: ErrorListener,
    private val plans: List<WeekItem>,
    private val onDateSelected: (LocalDate) -> Unit,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The week number doubles as the plans index: week 2 logs plans[2].startDate with
        // weeksUntil 2, and an out-of-range number throws.
        val startDate = plans[getSelectedWeek(selectedIndex)].startDate
        val weeksUntil = getSelectedWeek(selectedIndex)
        logger.log(ResubscribeReminderConfirmedEvent(startDate, weeksUntil))
        onDateSelected(plans[getSelectedWeek(selectedIndex)].startDate)
    }
}

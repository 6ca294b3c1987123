/*
 * Handles a week pick. It logs a ResubscribeReminderDateSetEvent with the chosen week's start date
 * and index through the view model, then stores the index in the shared state. Because logging
 * comes first, an index outside weeks throws before the state changes.
 */
package app.cancellation.offer

import ps.b_2
import u1.t1_2
import app.analytics3.SubscriptionCancellationViewModel
import app.analytics.events.ResubscribeReminderDateSetEvent

class WeekSelectHandler(
    private val viewModel: SubscriptionCancellationViewModel,
    private val weeks: b_2<WeekItem>,
    private val selectedIndex: t1_2<Int?>
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        viewModel.logEvent(
            ResubscribeReminderDateSetEvent(weeks[index].startDate, index)
        )
        selectedIndex.value = index
    }
}

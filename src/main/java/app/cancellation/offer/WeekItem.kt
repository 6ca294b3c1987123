/*
 * One selectable week: the label shown in the dropdown and the start date sent with the reminder
 * analytics event when it is picked.
 */
package app.cancellation.offer

import java.time.LocalDate

data class WeekItem (
    val label: String,
    val startDate: LocalDate
)

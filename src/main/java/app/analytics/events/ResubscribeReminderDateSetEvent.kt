/*
 * Analytics event for choosing a resubscribe reminder date, sending the week index and that date
 * as UTC midnight in ISO offset form.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class ResubscribeReminderDateSetEvent(
  reminderDate: LocalDate,
  weekIndex: Int,
) : AnalyticsEvent {
  override val name = "Resubscribe Reminder Date Set"

  /**
   * The time part is always T00:00:00Z, whatever the device zone.
   */
  override val properties: Map<String, Any?> = mapOf(
    "week_index" to weekIndex,
    "reminder_date" to reminderDate.atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
  )
}

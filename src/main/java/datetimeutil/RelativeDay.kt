package datetimeutil

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/** "Today" or "tomorrow" (by the device's calendar) for those days, else [otherDay]'s label. */
fun formatRelativeDay(
    dateTime: ZonedDateTime,
    today: () -> String,
    tomorrow: () -> String,
    otherDay: (ZonedDateTime) -> String?,
): String? {
    val day = dateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
    val now = LocalDate.now(ZoneId.systemDefault())
    return when (day) {
        now -> today()
        now.plusDays(1) -> tomorrow()
        else -> otherDay(dateTime)
    }
}

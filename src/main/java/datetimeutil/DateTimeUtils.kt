/*
 * Formats ZonedDateTime values for display and answers relative-day questions against the device
 * clock. Date strings come from DateUtils.formatDateRange, given the same instant as both start
 * and end and fed by toEpochMillis. formatDayAndDate joins the weekday name and the abbreviated
 * date with a comma.
 */
package datetimeutil

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun formatDateTimeRange(context: Context, dateTime: ZonedDateTime): String {
    val epochMilli = dateTime.toEpochMillis()
    return DateUtils.formatDateRange(
        context,
        epochMilli,
        epochMilli,
        DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
    ).toString()
}

fun formatDateRange(context: Context, dateTime: ZonedDateTime): String {
    val epochMilli = dateTime.toEpochMillis()
    return DateUtils.formatDateRange(
        context,
        epochMilli,
        epochMilli,
        DateUtils.FORMAT_SHOW_TIME
    ).toString()
}

fun formatDayOfWeek(time: ZonedDateTime): String {
    val formatter = DateTimeFormatter
        .ofPattern("EEEE")
        .withZone(ZoneId.systemDefault())
    return formatter.format(time)
}

fun formatDayAndDate(context: Context, dateTime: ZonedDateTime): String {
    val dayOfWeek = formatDayOfWeek(dateTime)
    val dateArea = formatDateTimeRange(context, dateTime)
    return "$dayOfWeek, $dateArea"
}

fun ZonedDateTime.toEpochMillis(): Long {
    val epochSeconds = this.toEpochSecond()
    // Sub-second parts are dropped because only whole seconds are scaled. For example, epoch
    // second 1700000000 gives 1700000000000.
    return epochSeconds * 1000L
}

fun ZonedDateTime.formatRelativeDay(
    today: () -> String,
    tomorrow: () -> String,
    other: (ZonedDateTime) -> String
): String {
    val now = ZonedDateTime.now()
    val result = when {
        // Each value's own zone decides its calendar date, so a time held in another zone may land
        // on a different day than the device shows.
        this.toLocalDate() == now.toLocalDate()
            -> today()
        this.toLocalDate() == now.plusDays(1).toLocalDate()
            -> tomorrow()
        else
            -> other(this)
    }
    return result
}

@SuppressLint("NewApi")
fun ZonedDateTime.isOlderThanDays(days: Long): Boolean {
    val localTime = this.withZoneSameInstant(ZoneId.systemDefault())
    // True only when the instant plus days is strictly before now. With days = 2, a time three
    // days ago gives true and a time one day ago gives false.
    return localTime.plusDays(days).isBefore(ZonedDateTime.now())
}

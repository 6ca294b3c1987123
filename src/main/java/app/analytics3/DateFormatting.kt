package app.analytics3

import android.content.Context
import android.text.format.DateUtils
import java.time.ZonedDateTime

/** Milliseconds since the epoch of this instant. */
fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()

/** True when this time lies more than [days] days in the past. */
fun ZonedDateTime.isOlderThanDays(days: Long): Boolean = isBefore(ZonedDateTime.now().minusDays(days))

/** The day of [date] relative to today, for example "2 days ago". */
fun formatRelativeDay(context: Context, date: ZonedDateTime): String =
    DateUtils.getRelativeTimeSpanString(
        date.toEpochMillis(),
        System.currentTimeMillis(),
        DateUtils.DAY_IN_MILLIS,
    ).toString()

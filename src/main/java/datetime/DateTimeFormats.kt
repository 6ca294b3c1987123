package datetime

import android.content.Context
import java.time.ZonedDateTime

// The app's date formats (datetimeutil) under the package the combination lock screen imports them by.

fun formatDateRange(context: Context, dateTime: ZonedDateTime): String = datetimeutil.formatDateRange(context, dateTime)

/** The day name follows the device's zone, as in datetimeutil; the context is not needed for it. */
fun formatDayOfWeek(context: Context, time: ZonedDateTime): String = datetimeutil.formatDayOfWeek(time)

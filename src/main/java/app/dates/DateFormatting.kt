package app.dates

import android.content.Context
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date and time of day in the app's locale and the device's zone (e.g. "Mar 3, 2026, 6:00 PM"). */
fun ZonedDateTime.formatTime(context: Context): String =
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        .withLocale(context.resources.configuration.locales[0])
        .format(withZoneSameInstant(java.time.ZoneId.systemDefault()))

package formatting

import android.content.Context
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date in the long form of the app's locale (e.g. "March 3, 2026"). */
fun ZonedDateTime.toLongDateString(context: Context): String =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        .withLocale(context.resources.configuration.locales[0])
        .format(this)

package datetime

import java.time.ZoneOffset
import java.time.ZonedDateTime

/** This date's midnight at UTC, in epoch milliseconds. */
fun ZonedDateTime.toUtcMidnightMillis(): Long = toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

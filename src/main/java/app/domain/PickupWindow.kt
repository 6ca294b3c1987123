/*
 * Holds the start and end of a pickup as zoned date-times.
 */
package app.domain

import java.time.ZonedDateTime

data class PickupWindow(
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)

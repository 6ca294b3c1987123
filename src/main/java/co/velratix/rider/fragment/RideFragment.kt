/*
 * One ride: its id, start and end times, distance, average speed and CO2 figure, none nullable.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

public interface RideFragment {

    val averageSpeed: Double

    val co2: Double

    val distance: Int

    val endedAt: ZonedDateTime

    val id: String

    val startedAt: ZonedDateTime
}

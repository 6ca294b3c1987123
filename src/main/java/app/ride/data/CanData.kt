/*
 * One timestamped reading of speed, trip, total and remaining mileage in kilometres, plus assist
 * mode.
 */
package app.ride.data

import java.time.ZonedDateTime

data class CanData(
    val timestamp: ZonedDateTime,
    val speedInKmPerHour: Double,
    val travelMileageInKm: Double,
    val totalMileageInKm: Double,
    val remainingMileageInKm: Double,
    val assistMode: Level
)

/*
 * Holds one snapshot of in-ride values; speed, distance and elapsed time may be null.
 */
package ride

import co.velratix.rider.home.overlays.OverlayState
import app.ride.data.Level

data class InRideData(
    val endRideState: OverlayState,
    val speedInKmPerHour: Float?,
    val distanceInKm: Float?,
    val timeElapsedInMS: Long?,
    val assistMode: Level
)

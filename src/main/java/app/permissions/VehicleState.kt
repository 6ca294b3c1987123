/*
 * Snapshot of battery percentage, with an optional timestamp and position.
 */
package app.permissions

import app.repair.location.LatLng

import java.time.LocalDateTime

data class VehicleState(
    val batteryPercentageRemaining: Int,
    val updatedAt: LocalDateTime?,
    val position: LatLng?
)

/*
 * States of the recap: idle, or holding the last processed ride.
 */
package app.ride.recap

import app.ride.data.ProcessedRide

sealed class RideProcessingState {
    object Idle : RideProcessingState()
    data class LastRideProcessed(val lastRideProcessed: ProcessedRide) : RideProcessingState()
}

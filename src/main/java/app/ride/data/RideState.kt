/*
 * Either no ride is running, or a ride with its start data.
 */
package app.ride.data

sealed class RideState {
    object Idle : RideState()
    data class InRide(val rideStartData: RideStartData) : RideState()
}

package app.ride

import app.ride.data.CanData
import app.ride.data.RideStartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Maps the latest data to the trip distance in kilometers, never below zero.
 * Emits nothing when there is no data.
 */
class DistanceInKmRideFlatMap(private val startRide: RideStartData) {
    fun invoke(canData: CanData?): Flow<Double> {
        return if (canData == null) {
            emptyFlow()
        } else {
            // Example: mileage 1250.5 with startMileage 1200.0 gives 50.5; mileage 1190.0 gives
            // -10.0, clamped to 0.0.
            flowOf(
                (canData.travelMileageInKm - startRide.startMileage)
                    .let { distance -> if (distance < 0.0) 0.0 else distance },
            )
        }
    }
}

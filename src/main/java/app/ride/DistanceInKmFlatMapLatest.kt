package app.ride

import app.ride.data.RideStartData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Computes live trip distance by subtracting the mileage at ride start
 * from the current travel mileage. Emits zero when there is no ride.
 */
class DistanceInKmFlatMapLatest(private val useCase: CanDataUseChecker) {
    /**
     * With no ride this emits a single 0.0 and completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Double>,
        startRide: RideStartData?,
    ) {
        val flow = if (startRide == null) {
            flowOf(0.0)
        } else {
            // flatMapLatest drops the inner flow for the previous data as soon as newer data
            // arrives.
            useCase.canDataUse.events().flatMapLatest(DistanceInKmRideFlatMap(startRide)::invoke)
        }
        collector.emitAll(flow)
    }
}

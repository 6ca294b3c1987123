/*
 * Wraps a flow of stored ride starts so that collecting it turns each upstream value into a ride
 * state, with exactly one emission per upstream value.
 */
package app.ride

import app.ride.data.RideStartData
import app.ride.data.RideState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps active ride presence into the ride state.
 */
class InRideFlow(private val source: Flow<RideStartData?>) : Flow<RideState> {
    override suspend fun collect(collector: FlowCollector<RideState>) {
        source.collect(InRideFlowCollector(collector))
    }

    private class InRideFlowCollector(
        private val collector: FlowCollector<RideState>,
    ) : FlowCollector<RideStartData?> {
        override suspend fun emit(value: RideStartData?) {
            val state =
                if (value != null) {
                    // Builds a new RideStartData from the start time and mileage instead of
                    // passing the value on directly.
                    RideState.InRide(
                        RideStartData(
                            value.rideStartedAt,
                            value.startMileage,
                        ),
                    )
                } else {
                    // A null upstream value, meaning no active ride, maps to Idle.
                    RideState.Idle
                }
            collector.emit(state)
        }
    }
}

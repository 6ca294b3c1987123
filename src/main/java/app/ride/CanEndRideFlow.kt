package app.ride

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each speed value to whether it is below 8 km/h, i.e. low enough to end the ride.
internal class CanEndRideFlow(private val upstream: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to upstream afresh, so nothing is shared between collectors.
        upstream.collect(CanEndRideMapCollector(collector))
    }

    private class CanEndRideMapCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            val speedValue = (value as Number).toDouble()
            // Strictly below 8: 7.9 gives true, 8.0 gives false.
            collector.emit(speedValue < 8.0)
        }

    }
}

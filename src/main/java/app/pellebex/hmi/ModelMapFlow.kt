/*
 * Turns each StatusValue from upstream into a ValueStateUpdater, which is a function that updates
 * VehicleProperties, and emits it downstream one for one and in order. Every collect subscribes to
 * upstream again.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelMapFlow(
    private val upstream: Flow<StatusValue>,
    private val mapper: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {
    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        upstream.collect(
            ModelMapCollector(collector, mapper)
        )
    }

    private class ModelMapCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val mapper: HmiBleConnector
    ) : FlowCollector<StatusValue> {
        override suspend fun emit(value: StatusValue) {
            // Upstream must emit only KnownInt; any other StatusValue makes this cast throw
            // ClassCastException, which ends the collection.
            val numericStatus = value as StatusValue.KnownInt
            downstream.emit(
                ValueStateUpdater(numericStatus)
            )
        }
    }
}

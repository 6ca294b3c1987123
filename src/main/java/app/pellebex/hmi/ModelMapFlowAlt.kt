/*
 * Maps each upstream StatusValue to an HmiStateUpdater and emits that VehicleProperties update
 * function downstream, one per value and in order. Every collect subscribes to upstream again.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelMapFlowAlt(
    private val upstream: Flow<StatusValue>,
    private val mapper: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {
    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        upstream.collect(
            ModelMapCollectorAlt(collector, mapper)
        )
    }

    private class ModelMapCollectorAlt(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val mapper: HmiBleConnector
    ) : FlowCollector<StatusValue> {
        override suspend fun emit(value: StatusValue) {
            // Only KnownInt is accepted; any other StatusValue fails this cast with
            // ClassCastException, which ends the collection.
            val numericStatus = value as StatusValue.KnownInt
            downstream.emit(
                HmiStateUpdater(numericStatus)
            )
        }
    }
}

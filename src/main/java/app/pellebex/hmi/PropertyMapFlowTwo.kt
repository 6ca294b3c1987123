/*
 * Maps a flow of VehicleStatus values to VehicleProperties update functions. Collecting the source
 * through a wrapping collector emits one StatusSetter per status, in order, without buffering.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyMapFlowTwo(
    private val source: Flow<VehicleStatus>,
    private val mapper: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        source.collect(PropertyMapCollectorTwo(collector, mapper))
    }

    private class PropertyMapCollectorTwo(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val mapper: HmiBleConnector,
    ) : FlowCollector<VehicleStatus> {
        override suspend fun emit(value: VehicleStatus) {
            // No status is skipped or merged, and the source waits while downstream handles each
            // setter.
            downstream.emit(StatusSetter(value))
        }
    }
}

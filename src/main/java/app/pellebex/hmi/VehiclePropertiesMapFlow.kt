/*
 * Maps a state flow of optional Versions into VehicleProperties update functions. Each held value,
 * including the initial one, reaches the wrapping collector and is emitted as a
 * VersionInfoUpdater.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehiclePropertiesMapFlow(
    private val source: kotlinx.coroutines.flow.StateFlow<Versions?>,
    private val mapper: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        source.collect(MapCollector(collector, mapper))
    }

    private class MapCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val mapper: HmiBleConnector,
    ) : FlowCollector<Versions?> {
        /**
         * Null is forwarded as well, so VersionInfoUpdater receives null whenever the source holds
         * no versions. Because a StateFlow never completes, collection lasts until cancelled.
         */
        override suspend fun emit(value: Versions?) {
            downstream.emit(VersionInfoUpdater(value))
        }
    }
}

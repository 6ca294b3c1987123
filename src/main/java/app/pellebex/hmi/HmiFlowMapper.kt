/*
 * Adapts an upstream flow into a flow of VehicleProperties transforms, wrapping each value in a
 * ValueUpdater that sets hmiSerialNumber. Every collect call subscribes to upstream again.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HmiFlowMapper(
    private val upstream: FilterInstanceFlow2,
    private val owner: HMIPelleBexStrategy,
) : Flow<(VehicleProperties) -> VehicleProperties> {

    class Collector<T>(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val owner: HMIPelleBexStrategy,
    ) : FlowCollector<T> {
        override suspend fun emit(it: T) {
            // A value that is not an OptionalString.KnownString throws ClassCastException here,
            // which ends collection.
            downstream.emit(ValueUpdater(state = it as OptionalString.KnownString))
        }
    }

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        upstream.collect(Collector(collector, owner))
    }
}

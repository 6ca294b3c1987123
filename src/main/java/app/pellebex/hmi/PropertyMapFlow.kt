/*
 * Turns each known battery state from a FilterIsInstanceFlow into an update function for
 * VehicleProperties. Collecting wraps the downstream collector so that each incoming state is
 * emitted as a CopyWithPropertiesLambda built from it, with no buffering.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyMapFlow(
    private val source: FilterIsInstanceFlow,
    private val mapper: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        source.collect(PropertyMapCollector(collector, mapper))
    }

    private class PropertyMapCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val mapper: HmiBleConnector,
    ) : FlowCollector<BatteryState.KnownBatteryState> {
        override suspend fun emit(value: BatteryState.KnownBatteryState) {
            // Each state yields its own update function, so downstream receives them in arrival
            // order, and emitting suspends until downstream accepts.
            downstream.emit(CopyWithPropertiesLambda(value))
        }
    }
}

/*
 * Wraps each known integer status value in a ValueStateUpdater2 mutator, giving a flow of
 * VehicleProperties transforms in upstream order.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mappers and decoders used by the HMI layer.
 *
 * Maps each [StatusValue.KnownInt] into a [ValueStateUpdater2] mutator for [VehicleProperties].
 */

class VehiclePropertiesFlow2(
    private val upstream: Flow<StatusValue.KnownInt>,
    private val strategy: HMIPelleBexStrategy
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(
        collector: FlowCollector<(VehicleProperties) -> VehicleProperties>
    ) {
        // Each collect starts its own upstream collection with a new collector wrapper.
        upstream.collect(VehiclePropertiesCollector(collector, strategy))
    }

    private class VehiclePropertiesCollector(
        private val downstream: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val strategy: HMIPelleBexStrategy
    ) : FlowCollector<StatusValue.KnownInt> {

        override suspend fun emit(value: StatusValue.KnownInt) {
            // The value is wrapped, not applied; VehicleProperties changes only when a consumer
            // invokes the mutator.
            downstream.emit(ValueStateUpdater2(value))
        }
    }
}

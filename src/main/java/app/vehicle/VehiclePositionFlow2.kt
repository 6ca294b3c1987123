/*
 * Adapts a VehicleStateFlow into a flow of positions by collecting it through a nested collector.
 * Nothing runs until collect is called, and each collection collects the upstream again.
 */
package app.vehicle

import app.permissions.VehicleState
import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [VehicleState] emitted by a [VehicleStateFlow] to its position.
 */

class VehiclePositionFlow2(
    private val upstream: VehicleStateFlow
) : Flow<LatLng?> {
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        upstream.collect(
            PositionMappingCollector(collector)
        )
    }

    class PositionMappingCollector(
        private val downstream: FlowCollector<LatLng?>
    ) : FlowCollector<VehicleState?> {

        override suspend fun emit(value: VehicleState?) {
            // A null state emits a null position rather than being skipped.
            downstream.emit(value?.position)
        }
    }
}

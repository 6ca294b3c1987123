/*
 * Unwraps each incoming state and passes only its vehicle properties downstream, turning a flow of
 * states into a flow of properties.
 */
package app.bridge

import app.vehicle.VehicleProperties
import app.vehicle.VehiclePropertiesState
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleErrorMapCollector(
    private val collector: FlowCollector<VehicleProperties>,
) : FlowCollector<VehiclePropertiesState> {
    override suspend fun emit(value: VehiclePropertiesState) {
        collector.emit(value.vehicleProperties)
    }
}

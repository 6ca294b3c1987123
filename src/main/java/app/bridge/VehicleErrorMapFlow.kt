/*
 * Turns the filtered state flow into a flow of vehicle properties by collecting the source through
 * VehicleErrorMapCollector each time it is collected.
 */
package app.bridge

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleErrorMapFlow(
    private val source: VehicleErrorFilterFlow,
) : Flow<VehicleProperties> {
    override suspend fun collect(collector: FlowCollector<VehicleProperties>) {
        source.collect(VehicleErrorMapCollector(collector))
    }
}

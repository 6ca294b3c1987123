/*
 * Filters a properties flow by running the source's collect through VehicleErrorFilterCollector.
 * Presence names the triple of error values used as the change key.
 */
package app.bridge

import app.vehicle.VehiclePropertiesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias Presence = Triple<Number?, Number?, Number?>

internal class VehicleErrorFilterFlow(
    private val source: Flow<VehiclePropertiesState>,
) : Flow<VehiclePropertiesState> {
    override suspend fun collect(collector: FlowCollector<VehiclePropertiesState>) {
        source.collect(VehicleErrorFilterCollector(collector))
    }
}

/*
 * Wraps a flow of lists so that each list becomes a VehicleProperties update built by
 * IntListSetter. This matches the function shape of the other update flows merged in
 * HmiBleConnector.
 */
package app.pellebex.hmi

import app.vehicle.VehicleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyListFlow(
    private val upstream: Flow<List<*>>,
    private val manager: HmiBleConnector
) : Flow<(VehicleProperties) -> VehicleProperties> {

    override suspend fun collect(collector: FlowCollector<(VehicleProperties) -> VehicleProperties>) {
        upstream.collect(PropertyListCollector(collector, manager))
    }

    class PropertyListCollector(
        private val collector: FlowCollector<(VehicleProperties) -> VehicleProperties>,
        private val manager: HmiBleConnector
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Unchecked cast: only the List type is verified here, so non-Int elements would fail
            // later, where they are read as Int.
            @Suppress("UNCHECKED_CAST") val list = value as List<Int>
            val setter = IntListSetter(list)
            collector.emit(setter)
        }
    }
}

/*
 * Passes on only StatusValue.KnownInt items from the wrapped flow; each collect starts a new
 * upstream collection.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehiclePropertiesFlow3(private val upstream: Flow<Any>) :
    Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(VehiclePropertiesCollector(collector))
    }

    class VehiclePropertiesCollector(private val upstream: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Anything else is discarded, so downstream receives values of that one type only.
            if (value is StatusValue.KnownInt) {
                upstream.emit(value)
            }
        }
    }
}

/*
 * Wraps a flow and forwards only StatusValue.KnownInt items, silently dropping everything else.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehiclePropertiesFilterFlow(private val upstream: Flow<Any>) :
    Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(VehiclePropertiesFilterCollector(collector))
    }

    class VehiclePropertiesFilterCollector(private val upstream: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A value of any other type is skipped without logging, and downstream never sees it.
            if (value is StatusValue.KnownInt) {
                upstream.emit(value)
            }
        }
    }
}

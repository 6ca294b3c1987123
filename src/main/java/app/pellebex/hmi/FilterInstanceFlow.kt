/*
 * Wraps a StateFlow and forwards to the collector only values that are StatusValue.KnownInt,
 * silently dropping every other value. Like its upstream, collecting it never completes on its
 * own.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FilterInstanceFlow(private val upstream: StateFlow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollector(collector))
    }

    private class FilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value !is StatusValue.KnownInt) return
            collector.emit(value)
        }
    }
}

package app.pellebex.hmi

import ys.Flow
import ys.FlowCollector
import ys.m1_2

class FilterInstanceFlow2(private val upstream: m1_2<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollector(collector))
    }

    private class FilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value !is OptionalString.KnownString) return
            collector.emit(value)
        }
    }
}

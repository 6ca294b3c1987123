/*
 * Adapts a flow of Int arrays into a flow of lists; each collect subscribes upstream again and
 * converts every array with toList before emitting it.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntListFlow(private val upstream: Flow<Array<Int>>) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(IntListCollector(collector))
    }

    class IntListCollector(private val upstream: FlowCollector<List<Int>>) : FlowCollector<Array<Int>> {
        override suspend fun emit(value: Array<Int>) {
            upstream.emit(value.toList())
        }

    }
}

/*
 * Passes the source flow through while connected; otherwise it emits one empty list instead.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ConnectivityFlatMapLatest(
    private val source: Flow<Any?>
) {

    suspend fun invoke(
        collector: FlowCollector<Any?>,
        connected: Boolean
    ) {
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(
            if (connected) source else flowOf(emptyList<Any?>())
        )
    }
}

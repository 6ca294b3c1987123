/*
 * Collecting this flow starts a fresh collection of upstream and wraps the downstream collector,
 * so each upstream emission yields exactly one Boolean, in the same order.
 */
package app.home

import app.permissions.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream connection state to whether it is Connected.
class ConnectedFlowMapper(
    private val upstream: Flow<ConnectionState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConnectedFlowCollector(collector))
    }

    class ConnectedFlowCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // The type check means any Connected instance gives true, and every other state gives
            // false.
            collector.emit(value is ConnectionState.Connected)
        }
    }
}

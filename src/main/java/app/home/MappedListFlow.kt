/*
 * Turns a lock-state flow into a flow of string lists by emitting the same list once per upstream
 * value. Downstream learns how many results arrived, but nothing about their contents.
 */
package app.home

import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedListFlow(
    private val upstream: Flow<VehicleLockProvider.LockStateResult<ReportedLockState>>,
    private val list: List<String>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            MappedListCollector(
                collector,
                list
            )
        )
    }

    // Replaces every upstream value with the fixed list.
    private class MappedListCollector<T>(
        private val collector: FlowCollector<List<String>>,
        private val list: List<String>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The same list instance goes out every time. An upstream that completes without
            // values emits nothing, while an empty list is still emitted once per value.
            collector.emit(list)
        }
    }
}

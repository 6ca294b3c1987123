/*
 * Wraps an untyped upstream flow and passes on only the values that are LockStateResult.Available,
 * dropping everything else, including null. Each collect subscribes to the upstream anew through a
 * fresh FilteredLockStateCollector, so the filter keeps no state between collections.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLockStateFlow(private val upstream: Flow<Any?>) :
    Flow<VehicleLockProvider.LockStateResult.Available<*>> {
    override suspend fun collect(collector: FlowCollector<VehicleLockProvider.LockStateResult.Available<*>>) {
        upstream.collect(FilteredLockStateCollector(collector))
    }

    class FilteredLockStateCollector(
        private val collector: FlowCollector<VehicleLockProvider.LockStateResult.Available<*>>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is VehicleLockProvider.LockStateResult.Available<*>) {
                collector.emit(value)
            }
        }
    }
}

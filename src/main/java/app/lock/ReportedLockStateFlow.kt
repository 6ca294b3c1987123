/*
 * Wraps a MutableStateFlow of reported lock states so each collected value is re-emitted as
 * LockStateResult.Available. Collection is delegated to the source, so, as with any StateFlow, it
 * never completes on its own and each new collector first receives the current value.
 */
package app.lock

import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ReportedLockStateFlow(private val source: MutableStateFlow<ReportedLockState>) :
    Flow<LockStateResult.Available<ReportedLockState>> {
    override suspend fun collect(collector: FlowCollector<LockStateResult.Available<ReportedLockState>>) {
        source.collect(ReportedLockStateCollector(collector))
    }

    class ReportedLockStateCollector(
        private val collector: FlowCollector<LockStateResult.Available<ReportedLockState>>
    ) : FlowCollector<ReportedLockState> {
        override suspend fun emit(value: ReportedLockState) {
            collector.emit(LockStateResult.Available(value))
        }
    }
}

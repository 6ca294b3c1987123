/*
 * Unwraps each upstream value into its ReportedLockState by casting it to
 * LockStateResult.Available and then casting its value. The upstream must already be filtered,
 * because any other value, or null, makes the collect throw.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockStateValueFlow(private val upstream: Flow<Any?>) : Flow<ReportedLockState> {
    override suspend fun collect(collector: FlowCollector<ReportedLockState>) {
        upstream.collect(LockStateValueCollector(collector))
    }

    class LockStateValueCollector(private val collector: FlowCollector<ReportedLockState>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val lockState = (value as VehicleLockProvider.LockStateResult.Available<*>).value
            collector.emit(lockState as ReportedLockState)
        }
    }
}

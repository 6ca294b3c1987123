/*
 * Wraps a flow of lock-state results and forwards only those whose hardware state is Locked,
 * dropping everything else. Each collect call subscribes to the upstream again through a new
 * LockedStateCollector, which filters values one by one.
 */
package app.home

import app.permissions.VehicleLockProvider
import co.velratix.rider.home.HomeActiveViewModel
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockedStateFlow(
    private val upstream: Flow<VehicleLockProvider.LockStateResult<ReportedLockState>>,
    private val viewModel: HomeActiveViewModel
) : Flow<VehicleLockProvider.LockStateResult<ReportedLockState>> {
    override suspend fun collect(collector: FlowCollector<VehicleLockProvider.LockStateResult<ReportedLockState>>) {
        upstream.collect(
            LockedStateCollector(
                collector,
                viewModel
            )
        )
    }

    // Passes on only the states whose lock hardware reports locked.
    private class LockedStateCollector<T>(
        private val collector: FlowCollector<T>,
        private val viewModel: HomeActiveViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The unchecked cast holds because collect only ever builds this collector over the
            // upstream's own element type.
            val result = value as VehicleLockProvider.LockStateResult<ReportedLockState>
            // If getValueOrNull returns null, the safe call gives null, which fails the is check,
            // so the value is dropped rather than forwarded. The same happens for Unlocked or
            // Locking states.
            if (result.getValueOrNull()?.lockHardwareState is LockHardwareState.Locked) {
                collector.emit(value)
            }
        }
    }
}

/*
 * Stateless transform that marks the lock as Locking; apply it through setReportedLockState.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState

object SetLockingStateAction: (ReportedLockState) -> ReportedLockState {
    override fun invoke(state: ReportedLockState): ReportedLockState {
        return state.copy(lockHardwareState = LockHardwareState.Locking)
    }
}

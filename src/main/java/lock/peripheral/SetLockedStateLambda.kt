/*
 * Returns a copy of the reported state marked Locked with no could-not-unlock reason; all other
 * fields are unchanged.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState

internal object SetLockedStateLambda : (ReportedLockState) -> ReportedLockState {
    override fun invoke(p1: ReportedLockState): ReportedLockState {
        return p1.copy(
            lockHardwareState = LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None),
        )
    }
}

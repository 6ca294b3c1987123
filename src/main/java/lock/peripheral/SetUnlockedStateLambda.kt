/*
 * Returns a copy of the reported state marked Unlocked with no could-not-lock reason; all other
 * fields are unchanged.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState

internal object SetUnlockedStateLambda : (ReportedLockState) -> ReportedLockState {
    override fun invoke(p1: ReportedLockState): ReportedLockState {
        return p1.copy(
            lockHardwareState = LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None)
        )
    }

}

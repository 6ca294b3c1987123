/*
 * Returns a copy of the given state with its hardware state set to Unlocking, keeping every other
 * field.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState

object UnlockingStateLambda : (ReportedLockState) -> ReportedLockState {
    override fun invoke(state: ReportedLockState) =
        state.copy(lockHardwareState = LockHardwareState.Unlocking)
}

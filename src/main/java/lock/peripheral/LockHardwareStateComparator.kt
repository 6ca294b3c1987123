/*
 * Equality test that treats two Available results as the same when their ReportedLockState
 * hardware states match, ignoring other fields such as colorCode. A value that is not a
 * ReportedLockState throws ClassCastException.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.ReportedLockState

object LockHardwareStateComparator :
    (VehicleLockProvider.LockStateResult.Available<*>, VehicleLockProvider.LockStateResult.Available<*>) -> Boolean {
    override fun invoke(
        previous: VehicleLockProvider.LockStateResult.Available<*>,
        current: VehicleLockProvider.LockStateResult.Available<*>
    ): Boolean =
        (previous.value as ReportedLockState).lockHardwareState == (current.value as ReportedLockState).lockHardwareState
}

/*
 * Returns true when both results are Available or both are not. As an equivalence, it counts only
 * switches between available and unavailable, not changes of value.
 */
package lock.peripheral

import app.permissions.VehicleLockProvider

object SameStateKindChecker :
    (VehicleLockProvider.LockStateResult<*>, VehicleLockProvider.LockStateResult<*>) -> Boolean {
    override fun invoke(
        previous: VehicleLockProvider.LockStateResult<*>,
        current: VehicleLockProvider.LockStateResult<*>,
    ): Boolean {
        return previous is VehicleLockProvider.LockStateResult.Available<*> == (current is VehicleLockProvider.LockStateResult.Available<*>)
    }
}

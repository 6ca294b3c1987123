/*
 * Re-exposes a stream of lock-state results as a Flow that passes only results whose hardware
 * state is Locked.
 */
package app.ride

import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class LockedStateFlow internal constructor(
    private val source: Flow<VehicleLockProvider.LockStateResult<ReportedLockState>>,
) : Flow<VehicleLockProvider.LockStateResult<ReportedLockState>> by source.filter({ result ->
    when (result.getValueOrNull()?.lockHardwareState) {
        is LockHardwareState.Locked -> true
        else -> false
    }
})

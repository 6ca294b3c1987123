package app.vehicle

import app.permissions.VehicleLockProvider
import app.permissions.VehicleState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle's lock state as the local connection reports it, and its last stored state.
 */
interface VehicleRepository {
    fun lockStateFlow(): Flow<VehicleLockProvider.LockStateResult<ReportedLockState>>

    /** Emits null while no battery charge is stored. */
    fun vehicleState(): Flow<VehicleState?>
}

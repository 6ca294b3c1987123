package app.vehicle

import app.lock2.LockControls
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow

/** Logical connection state of a vehicle */
sealed class PelleBexState(val name: String) {

    /** Connected to the vehicle */
    class ConnectedState(
        val reportedLockStateEmitter: Flow<VehicleLockProvider.LockStateResult<ReportedLockState?>>,
        val lockControls: VehicleLockProvider.LockStateResult<LockControls?>,
        val batteryStateOfChargeEmitter: Flow<VehicleLockProvider.LockStateResult<Int>>,
        val vehiclePropertiesEmitter: Flow<VehiclePropertiesState>,
        val versionInformationEmitter: Flow<Map<String, String>>,
        val isLocal: Boolean
    ) : PelleBexState("Connected")

    /** Connecting to the vehicle */
    object ConnectingState : PelleBexState("Connecting")

    /** Not connected, with the underlying connection state */
    data class NotConnectedState(
        val reason: ConnectionState.NotConnected
    ) : PelleBexState(reason.description.orEmpty())
}

/*
 * Holds the lock screen's state as a redux-style view model and feeds it from several collectors.
 * Each collector gets the view model itself, so it reaches the injected controllers and
 * repositories through the internal fields. The collectors run as separate coroutines in
 * viewModelScope and stop when that scope is cancelled. A performance trace is created when the
 * view model starts and is handed to its own collector.
 */
package co.velratix.lock.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.velratix.lock.ui.HardwareStateCollector
import app.lock.ui.LockStateCollector
import co.velratix.lock.ui.LockStatusCollector
import app.lock.ui.collectLockTrace
import co.velratix.lock.ui.PairingLockCollector
import co.velratix.lock.ui.ResetTimeoutCollector
import co.velratix.lock.ui.SecondaryStatusCollector
import co.velratix.rider.usecase.lock.ReportedLockState
import com.google.firebase.perf.FirebasePerformance
import connection.DefaultVehicleController
import app.lock2.LockControls
import kotlinx.coroutines.launch
import lock.BluetoothController
import lock.DeviceController
import lock.LockRepository
import app.log.Logger2
import app.flow.ReduxViewModel
import rides.LockController
import rides.PermissionChecker
import rides.VehicleController
import services.DefaultLockController
import services.DefaultPermissionChecker
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider

/**
 * Starts in a not-connected Init state with no report, controls or advertising name, so LockScreen
 * first shows Connecting or NeedPermission.
 */
class LockViewModel(
    app: Context,
    internal val logger: Logger2,
    internal val pelleBex: VehicleLockProvider,
    lockController: DefaultLockController,
    vehicleController: DefaultVehicleController,
    internal val lockRepository: LockRepository,
    permissionChecker: DefaultPermissionChecker,
    internal val bluetoothController: BluetoothController,
    internal val deviceController: DeviceController
)  : ReduxViewModel<LockViewModel.LockViewState, Unit>(
    initialState = LockViewState(
        advertisingName = null,
        vehicleConnectionState = ConnectionState.NotConnected.Init,
        reportedLockState = null,
        lockControls = null,
        showTransitionToRestComplete = false
    )
) {
    /**
     * Each concrete default implementation is kept under its interface type for the collectors to
     * use.
     */
    internal val lockController: LockController = lockController
    internal val vehicleController: VehicleController = vehicleController
    internal val permissionChecker: PermissionChecker = permissionChecker

    /**
     * Each collector runs in its own coroutine, so a long-running collect in one does not block
     * the others; all of them start at construction.
     */
    init {
        viewModelScope.launch { PairingLockCollector(this@LockViewModel).collect() }

        // The trace is created once per view model instance and handed to collectLockTrace.
        val trace = FirebasePerformance.getInstance().newTrace("lock_time_to_connect")

        viewModelScope.launch { collectLockTrace(trace) }
        viewModelScope.launch { LockStatusCollector(this@LockViewModel).collect() }
        viewModelScope.launch { SecondaryStatusCollector(this@LockViewModel).collect() }
        viewModelScope.launch { HardwareStateCollector(this@LockViewModel).collect() }
        viewModelScope.launch { LockStateCollector(this@LockViewModel).collect() }
        viewModelScope.launch { ResetTimeoutCollector(this@LockViewModel).collect() }
    }

    /**
     * Immutable snapshot emitted on the state flow: lockControls is null until set, and
     * showTransitionToRestComplete picks the Finished variants in LockScreen.
     */
    data class LockViewState(
        val advertisingName: String?,
        val vehicleConnectionState: ConnectionState,
        val reportedLockState: ReportedLockState?,
        val lockControls: LockControls?,
        val showTransitionToRestComplete: Boolean,
    )
}

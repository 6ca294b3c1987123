/*
 * Turns the lock provider's vehicle connection state into the pairing screen's state and one-off
 * reset effects. Two coroutines started in init each collect vehicleState() on their own. One maps
 * the states that matter for pairing to a PairingState that replaces the current one. The other
 * posts Reset once the vehicle is being searched for, connecting or connected. Once the system
 * pairing finishes, onStartScan records the association and then signals the connection manager.
 */
package co.velratix.pairing

import android.bluetooth.le.ScanFilter
import androidx.lifecycle.viewModelScope
import app.companion.CompanionDeviceManagerState
import app.flow.ReduxViewModel
import app.log.Logger2
import app.vehicle.VehicleConnectionManager as ConnectionManager
import app.permission.PermissionItem
import app.permissions.ConnectionState.Connected
import app.permissions.ConnectionState.NotConnected
import app.permissions.VehicleFeatures
import app.permissions.VehicleLockProvider
import app.vehicle.VehicleFeaturesUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * State starts as null, so the screen has no pairing step until the first matching vehicle state
 * arrives.
 */
class FullscreenCompanionDevicePairingViewModel(
    private val logger: Logger2,
    private val pelleBex: VehicleLockProvider,
    private val companionDeviceManagerState: CompanionDeviceManagerState,
    private val connectionManager: ConnectionManager,
    private val vehicleFeaturesSource: VehicleFeaturesUseCase,
) : ReduxViewModel<FullscreenCompanionDevicePairingViewModel.PairingState?, FullscreenCompanionDevicePairingViewModel.Reset>(null) {

    sealed class PairingState {
        object Idle : PairingState()
        /**
         * The filter is kept so the system pairing dialog can match the vehicle and the same
         * filter can later be recorded as paired.
         */
        data class ReadyToPair(val scanFilter: ScanFilter) : PairingState()
        data class PermissionGranted(
            val permissionItem: PermissionItem,
            val pelleBexFeatures: VehicleFeatures.VehicleFeatureState
        ) : PairingState()
    }

    object Reset

    init {
        // flatMapLatest cancels the inner flow of the previous vehicle state whenever a new one
        // arrives, so a feature stream from MissingPermissions stops as soon as the state moves
        // on.
        viewModelScope.launch {
            val pairingStates: Flow<PairingState> = pelleBex
                .vehicleState()
                .flatMapLatest { cm ->
                    when (cm) {
                        NotConnected.MissingVehicleConnectionData -> {
                            // Waits three seconds, then throws an IllegalStateException, which
                            // ends this collection and any further state updates from it.
                            delay(3000)
                            error("Unexpected missing connection data during pairing")
                        }

                        // These states emit nothing, so no new PairingState is produced for them.
                        NotConnected.Init,
                        NotConnected.Disconnected,
                        NotConnected.Searching,
                        NotConnected.Retrying,
                        NotConnected.Connecting,
                        is Connected -> emptyFlow()

                        is NotConnected.MissingPermissions -> {
                            // Every features update produces a fresh PermissionGranted that
                            // carries the same permission item.
                            vehicleFeaturesSource.features().map { features ->
                                PairingState.PermissionGranted(cm.permissionItem, features)
                            }
                        }

                        NotConnected.NoBluetooth -> flowOf(PairingState.Idle)

                        is NotConnected.WaitingToPair -> {
                            flowOf(PairingState.ReadyToPair(cm.scanFilter))
                        }
                    }
                }
            // The reducer ignores the previous state, so each emitted PairingState simply replaces
            // it.
            collectAndSetState(pairingStates) { _, it -> it }
        }

        // This second collection is separate from the state mapping above, so resets are posted
        // even for states that emit no PairingState.
        viewModelScope.launch {
            pelleBex.vehicleState().collect {
                when (it) {
                    is NotConnected.Searching,
                    is NotConnected.Connecting,
                    is Connected -> postEffect { Reset }

                    else -> {}
                }
            }
        }
    }

    /** The pairing step to show; null until the vehicle state gives one. */
    val pairingState: StateFlow<PairingState?> get() = stateSourceFlow

    /** Reset arrives when the vehicle is being searched for, connecting or connected. */
    val eventBusFlow: Flow<Reset> get() = effectFlow

    /** Reports pairing failures to the app's error log. */
    fun interface ErrorReporter {
        fun report(error: Throwable)
    }

    /**
     * Forwards each reported throwable to the logger's error level.
     */
    val errorReporter = ErrorReporter { logger.error(it) }

    /**
     * The system paired the vehicle matching [scanFilter]: record the association, then tell the
     * connection manager a pairing happened, so it connects to the newly associated vehicle.
     */
    fun onStartScan(scanFilter: ScanFilter) {
        viewModelScope.launch {
            companionDeviceManagerState.markSuccessfulPairing(scanFilter)
            connectionManager.pairingEvents.trySend(Unit)
        }
    }
}

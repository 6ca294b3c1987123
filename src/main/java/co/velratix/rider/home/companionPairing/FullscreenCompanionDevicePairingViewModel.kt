/*
 * Turns the vehicle connection status into a pairing state for the fullscreen companion-device
 * pairing screen, and sends an Empty event when the connection is lost. Two coroutines in
 * viewModelScope each collect vehicleState() on their own. The first maps each status through
 * flatMapLatest to a PairingState flow that feeds setStateFrom. The second watches for Offline,
 * Disconnected or Failed. A new status cancels the previous inner flow, so a running timeout or
 * feature stream stops when the status changes.
 */
package co.velratix.rider.home.companionPairing

import android.bluetooth.le.ScanFilter
import androidx.lifecycle.viewModelScope
import c9.PermissionItem
import ga.StateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import w6.Logger
import w9.PelleBexSource
import w9.PelleBexState
import w9.VehicleFeatures
import b9.CompanionDeviceManagerState
import n6.AppSettings

/**
 * The state starts as null, from the constructor argument, until the first PairingState is
 * emitted.
 */
class FullscreenCompanionDevicePairingViewModel(
    val logger: Logger,
    val pelleBex: PelleBexSource,
    val companionDeviceManagerState: CompanionDeviceManagerState,
    val appSettings: AppSettings,
    val vehicleFeatures: VehicleFeatures,
) : StateViewModel<FullscreenCompanionDevicePairingViewModel.PairingState, FullscreenCompanionDevicePairingViewModel.Empty>(null) {
    init {
        viewModelScope.launch {
            val pairingState = pelleBex.vehicleState()
                .flatMapLatest { state ->
                    when (state) {
                        // The delay runs inside flatMapLatest, so the exception is thrown only if
                        // no newer status arrives within 3000 ms.
                        PelleBexState.Status.Pending -> {
                            // Connection data is expected by now; fail after a short wait.
                            delay(3000)
                            throw IllegalStateException("Unexpected missing connection data during pairing")
                        }

                        // These statuses produce nothing, so the state keeps its last value rather
                        // than being reset.
                        PelleBexState.Status.Unavailable,
                        PelleBexState.Status.Connecting,
                        PelleBexState.Status.Offline,
                        PelleBexState.Status.Unknown,
                        PelleBexState.Status.Disconnected,
                        is PelleBexState.Failed -> emptyFlow<PairingState>()

                        is PelleBexState.Status.PermissionNeeded -> {
                            // A new NeedPermissionGranted is emitted on each feature-state change,
                            // and the permissionItem stays fixed from this status.
                            vehicleFeatures.featureState()
                                .map { features ->
                                    PairingState.NeedPermissionGranted(
                                        permissionItem = state.permissionItem,
                                        pelleBexFeatures = features,
                                    )
                                }
                        }

                        PelleBexState.Status.ReadyForPairing -> {
                            flowOf(PairingState.Idle)
                        }

                        is PelleBexState.Status.ReadyWithFilter -> {
                            flowOf(PairingState.ReadyToPair(state.scanFilter))
                        }
                    }
                }

            // The reducer ignores the previous state and takes each emitted value as is.
            setStateFrom(pairingState) { _, it -> it }
        }

        viewModelScope.launch {
            // Offline, Disconnected and Failed leave the state unchanged in the first collector,
            // so this event is how they reach the screen.
            pelleBex.vehicleState().collect { state ->
                when (state) {
                    is PelleBexState.Status.Offline,
                    is PelleBexState.Status.Disconnected,
                    is PelleBexState.Failed -> {
                        sendEvent(Empty)
                    }
                    else -> {}
                }
            }
        }
    }

    object Empty

    sealed class PairingState {
        object Idle : PairingState()
        data class ReadyToPair(val scanFilter: ScanFilter) : PairingState()
        data class NeedPermissionGranted(
            val permissionItem: PermissionItem,
            val pelleBexFeatures: VehicleFeatures.VehicleFeaturesState,
        ) : PairingState()
    }
}

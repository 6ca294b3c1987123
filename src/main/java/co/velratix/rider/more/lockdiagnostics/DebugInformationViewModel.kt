/*
 * Holds the debug screen's state, which starts as an all-null DebugInformationUiState. Separate
 * coroutines fill in its parts independently, so sections appear whenever their own source
 * delivers data.
 */
package co.velratix.rider.more.lockdiagnostics

import androidx.lifecycle.viewModelScope
import co.velratix.rider.fragment.CoreAccountFields
import app.companion.CompanionDeviceManagerState
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.apollo.usecase.AccountDataUseCase
import app.analytics3.VehicleHolder
import kotlinx.coroutines.launch
import app.push.PushTokenFetcher
import app.flow.ReduxViewModel

class DebugInformationViewModel(
    internal val accountRepository: AccountDataUseCase,
    internal val vehicleState: VehicleHolder,
    internal val pushTokenProvider: PushTokenFetcher,
    internal val pelleBex: VehicleLockProvider,
    internal val companionDeviceManagerState: CompanionDeviceManagerState
) :
    ReduxViewModel<DebugInformationViewModel.DebugInformationUiState, Unit>(DebugInformationUiState()) {

    /**
     * Every field defaults to null. The screen hides a section while its field is null, except
     * vehicle, which it shows as an error message.
     */
    data class DebugInformationUiState(
        val account: CoreAccountFields? = null,
        val vehicle: VehicleHolder.VehicleState? = null,
        val vehicleConnectionState: ConnectionState? = null,
        val versionInformation: Map<String, String>? = null,
        val pushToken: String? = null,
        val companionDeviceManagerState: CompanionDeviceManagerState.AssociationStatus? = null,
    )

    /**
     * Each call gets its own launch. A collecting call suspends until it is cancelled, so it would
     * otherwise stop later calls in the same coroutine from starting, and the completion order is
     * not fixed.
     */
    init {
        viewModelScope.launch {
            networkFirstFetch()
        }
        viewModelScope.launch {
            observeSettingsFlow()
        }
        viewModelScope.launch {
            loadTokenState()
        }
        viewModelScope.launch {
            observeInfoFlow()
        }
        viewModelScope.launch {
            observeMapFlow()
        }
        viewModelScope.launch {
            observeCompanionDeviceFlow()
        }
    }
}

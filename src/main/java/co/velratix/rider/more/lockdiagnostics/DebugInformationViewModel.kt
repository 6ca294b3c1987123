package co.velratix.rider.more.lockdiagnostics

import androidx.lifecycle.viewModelScope
import co.velratix.rider.fragment.CoreAccountFields
import companion.CompanionDeviceManagerState
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.apollo.usecase.AccountDataUseCase
import app.analytics3.VehicleHolder
import kotlinx.coroutines.launch
import app.push.PushTokenFetcher
import app.flow.ReduxViewModel

/**
 * Gathers account, vehicle, connection, version, push token and companion-device data into one
 * state for the debug screen.
 */
class DebugInformationViewModel(
    private val accountRepository: AccountDataUseCase,
    private val vehicleState: VehicleHolder,
    private val pushTokenProvider: PushTokenFetcher,
    private val pelleBex: VehicleLockProvider,
    private val companionDeviceManagerState: CompanionDeviceManagerState
) :
    ReduxViewModel<DebugInformationViewModel.DebugInformationUIState, Unit>(DebugInformationUIState()) {

    /**
     * Every field starts as null and stays null until its source first delivers a value, so the
     * screen must handle each one being absent.
     */
    data class DebugInformationUIState(
        val account: CoreAccountFields? = null,
        val vehicle: VehicleHolder.VehicleState? = null,
        val vehicleConnectionState: ConnectionState? = null,
        val versionInformation: Map<String, String>? = null,
        val pushToken: String? = null,
        val companionDeviceManagerState: CompanionDeviceManagerState.Value? = null,
    )

    /**
     * Each source gets its own coroutine because collect suspends while its flow is active.
     * Collecting them in one coroutine would stop later sources from being observed.
     */
    init {
        viewModelScope.launch {
            accountRepository.account.collect { account -> setState { copy(account = account) } }
        }
        viewModelScope.launch {
            vehicleState.state.collect { vehicle -> setState { copy(vehicle = vehicle) } }
        }
        viewModelScope.launch {
            // The token is fetched once and never refreshed, unlike the other fields, which follow
            // their flows.
            val token = pushTokenProvider.fetchToken()
            setState { copy(pushToken = token) }
        }
        viewModelScope.launch {
            pelleBex.connectionState.collect { state -> setState { copy(vehicleConnectionState = state) } }
        }
        viewModelScope.launch {
            pelleBex.versionInformation.collect { versions -> setState { copy(versionInformation = versions) } }
        }
        viewModelScope.launch {
            companionDeviceManagerState.state.collect { value -> setState { copy(companionDeviceManagerState = value) } }
        }
    }
}

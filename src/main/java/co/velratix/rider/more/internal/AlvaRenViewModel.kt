package co.velratix.rider.more.internal

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollocache.ApolloDumpCacheToLogsUseCaseImpl
import ble.BluetoothHelperImpl
import bluetooth.BluetoothHelper
import companion.CompanionDeviceManagerState
import development.ApolloDumpCacheToLogsUseCase
import app.inject.providers.ClearCacheAndRestartUseCase
import debug.FakeRideUseCase
import app.inject.providers.Platform
import app.auth.config.TriggerDiagnosticsUseCase
import debugtools.ClearCacheAndRestartUseCaseImpl
import debugtools.PlatformImpl
import device.DeviceInfo
import deviceinfo.DeviceInfoImpl
import diagnostics.TriggerDiagnosticsUseCaseImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.log.Logger2

class AlvaRenViewModel(
    settingsStore: ClearCacheAndRestartUseCaseImpl,
    rideSettings: TriggerDiagnosticsUseCaseImpl,
    deviceInfo: DeviceInfoImpl,
    buildConfig: PlatformImpl,
    bluetoothHelper: BluetoothHelperImpl,
    appVersionProvider: ApolloDumpCacheToLogsUseCaseImpl,
    private val dorriVikUseCase: FakeRideUseCase,
    private val companionDeviceManagerState: CompanionDeviceManagerState,
    private val context: Context,
    private val logger: Logger2
) : ViewModel() {
    /**
     * The constructor takes the Impl types, but they are stored as interfaces, so the rest of the
     * class sees only interface members.
     */
    private val settingsStore: ClearCacheAndRestartUseCase = settingsStore
    private val rideSettings: TriggerDiagnosticsUseCase = rideSettings
    private val deviceInfo: DeviceInfo = deviceInfo
    private val buildConfig: Platform = buildConfig
    private val bluetoothHelper: BluetoothHelper = bluetoothHelper
    private val appVersionProvider: ApolloDumpCacheToLogsUseCase = appVersionProvider
    /**
     * Starts false, so the first combined state reports that nothing is loading.
     */
    private val isLoading = MutableStateFlow(false)

    init {
        // Collection runs in viewModelScope until the ViewModel is cleared.
        viewModelScope.launch {
            // combine waits until all five flows have emitted once. The wrapped fake-ride check
            // emits a single value, so it is read only once. The plain getters below are read
            // again on every emission rather than observed.
            combine(
                isLoading,
                settingsStore.isUnsynchedChangesFlow(),
                rideSettings.scanForDevices(),
                flow { emit(dorriVikUseCase.isDorriVikInProgress()) },
                companionDeviceManagerState.bluetoothState
            ) {
                    // These parameters are matched to the flows by position, so their order must
                    // follow the combine arguments. This isLoading hides the property of the same
                    // name.
                    isLoading,
                    hasUnsyncedChanges,
                    devicesNearby,
                    dorriVikInProgress,
                    bluetoothState ->
                MenuState(
                    isLoading = isLoading,
                    deviceEndpoint = settingsStore.getEndpoint(),
                    communityId = settingsStore.getCommunityId(),
                    unitsPreference = rideSettings.getUnitsPreference(),
                    hasUnsyncedData = hasUnsyncedChanges,
                    devicesNearby = devicesNearby,
                    fatalBluetoothError = bluetoothState.asBluetoothAvailability(),
                    dorriVikInProgress = dorriVikInProgress,
                    calibration = settingsStore.getCalibration(),
                    saras = settingsStore.getSaras(),
                    appVersion = appVersionProvider.getSampledVersionName(),
                    lastUpdateCheck = settingsStore.getLastUpdateCheck(),
                    deviceInfo = deviceInfo.getHardwareInfo(),
                    softwareInfo = deviceInfo.getSoftwareInfo(),
                )
            }.collect()
        }
    }

}

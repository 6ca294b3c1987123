/*
 * Turns one vehicle-state response into a flow of connection configs and forwards that flow into
 * the caller's collector. Error responses and the UNKNOWN__ connectivity type yield a single
 * NoneConfig. RM02 and RC9 yield an HmiConfig whose scan mode depends on
 * FlowSettings.useCompanionDeviceManager and, when that setting is true, on two live feature flags
 * read through useCase.flags. Without details, the specs fall back to an ILockItConfig when name,
 * key and seed are all present, otherwise NoneConfig. Every branch except the flag-driven one
 * emits exactly one value.
 */
package app.vehicle

import app.analytics3.VehicleHolder
import app.flags2.FeatureFlag
import app.flow.ApiResponse
import app.flow.FlowSettings
import app.api.BikeConnectivityType
import app.permissions.CompanionScanApi
import app.permissions.LockConnectionConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits the available connectivity config of a vehicle - HMI, iLockIt or none
 */
class AvailableConnectivityFlatMap(
    private val useCase: VehicleStateAggregator
) {
    /**
     * Emits the available connectivity config for the vehicle in [value] into [scope]
     */
    suspend operator fun invoke(
        scope: FlowCollector<LockConnectionConfig.ConnectionConfig>,
        value: ApiResponse<VehicleHolder.VehicleState>,
    ) {
        // Each branch builds a Flow instead of emitting directly, so the single emitAll at the end
        // handles both one-shot and flag-driven results the same way.
        val flow = when (value) {
            is ApiResponse.ApiResponseWithData -> {
                val bleConfig = value.data.details
                // Whether details are present decides the path: details drive the HMI selection,
                // while absent details fall back to the specs.
                if (bleConfig != null) {
                    when (bleConfig.bikeConnectivityType) {

                        // An unknown connectivity type is handled like a vehicle that needs no
                        // connection and emits NoneConfig.
                        BikeConnectivityType.UNKNOWN__ ->
                            LockConnectionConfig.ConnectionConfig.NoneConfig
                                .let { flowOf(it) }

                        BikeConnectivityType.RM02,
                        BikeConnectivityType.RC9 ->
                            when (FlowSettings.useCompanionDeviceManager) {
                                // With the setting off, no feature flag is read and the scan mode
                                // is always LegacyScan.
                                false ->
                                    LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig(
                                        advertisingName = bleConfig.advertisingName,
                                        macAddress = bleConfig.macAddress,
                                        scanMode = CompanionScanApi.ScanMode.LegacyScan,
                                    ).let { flowOf(it) }

                                true -> useCase.flags.flowOf(FeatureFlag.AllowCompanionDeviceManager)
                                    .transformLatest {
                                        emitAll(
                                            when {

                                                // CDM is allowed, scanning follows its own flag
                                                it -> useCase.flags.flowOf(FeatureFlag.ScanWhenUsingCompanionDeviceManager)
                                                    .map { scanAllowedOnCdmCurrentState ->

                                                        // Enrich the Hmi Config
                                                        LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig(
                                                            advertisingName = bleConfig.advertisingName,
                                                            macAddress = bleConfig.macAddress,
                                                            scanMode = when(scanAllowedOnCdmCurrentState) {
                                                                // A scan flag of true gives
                                                                // CompanionDeviceManagerWithScan and false gives
                                                                // CompanionDeviceManager; a new config is emitted on
                                                                // every scan flag emission.
                                                                true -> CompanionScanApi.ScanMode.CompanionDeviceManagerWithScan
                                                                false -> CompanionScanApi.ScanMode.CompanionDeviceManager
                                                            }
                                                        )
                                                    }

                                                // CDM is disabled
                                                else -> LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig(
                                                    advertisingName = bleConfig.advertisingName,
                                                    macAddress = bleConfig.macAddress,
                                                    scanMode = CompanionScanApi.ScanMode.LegacyScan,
                                                ).let { flowOf(it) }
                                            }
                                        )
                                    }
                            }
                    }
                } else {

                    // No connectivity config
                    // Fall back to the iLockIt specs
                    val iLockItSpecs = value.data.specs
                    val iLockItSeed = iLockItSpecs?.seed
                    val iLockItKey = iLockItSpecs?.keyEnc
                    val iLockItName = iLockItSpecs?.advertisingName

                    // All three specs values must be non-null. A missing seed alone, for instance,
                    // gives NoneConfig even when the name and key are present.
                    if (iLockItName != null && iLockItKey != null && iLockItSeed != null) {
                        LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig(
                            advertisingName = iLockItName,
                            keyEnc = iLockItKey,
                            seed = iLockItSeed
                        ).let { flowOf(it) }
                    } else {

                        // We also don't have the iLockIt config, assume this vehicle needs no connection at all
                        LockConnectionConfig.ConnectionConfig.NoneConfig
                            .let { flowOf(it) }
                    }
                }
            }

            // Some error getting the information
            is ApiResponse.ErrorResponse -> LockConnectionConfig.ConnectionConfig.NoneConfig
                .let { flowOf(it) }
        }
        // Suspends until the chosen flow completes; in the flag-driven branch it keeps emitting
        // for as long as the flag flows do.
        scope.emitAll(flow)
    }
}

/*
 * Supplies the HMI strategy for a BLE peripheral: a scan filter from the configured MAC address or
 * advertising name, a factory for the BLE manager, and flows read from that manager. Every flow
 * factory casts its PeripheralConnection argument to HmiBleManager, so it must be an object built
 * by createLockPeripheral. The vehicle-property stream merges many per-field update flows and
 * folds them into one VehicleProperties value. Both lock-state methods report only Pending.
 * Whether pairing is needed depends on the scan mode and a feature flag.
 */
package app.pellebex.hmi

import android.bluetooth.le.ScanFilter
import app.permissions.CompanionScanApi
import app.permissions.LockConnectionConfig
import app.permissions.VehicleLockProvider.LockStateResult
import app.permissions.VehicleLockProvider.LockStateResult.Unavailable.Pending
import app.flags2.FeatureFlag
import app.pairing.PeripheralConnection
import app.vehicle.PelleBexStrategy
import app.vehicle.VehicleProperties
import featureflags2.FlagRepository
import app.ride.data.Emitter
import app.requestheaders.HeaderEncoder as NotificationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import java.util.Locale

/**
 * Second name for the connector class; both resolve to the same type.
 */
typealias HMIPelleBexStrategy = HmiBleConnector

class HmiBleConnector(
    private val bleManagerFactory: HmiBleManager.Factory,
    connector: NotificationSource,
    val canDataPublisher: Emitter,
    private val hmiInfo: LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig,
    flagRepository: FlagRepository
) : PelleBexStrategy {
    private val connector = connector
    /**
     * Feature-flag source, read only by isPairingRequired.
     */
    private val deviceProvider = flagRepository
    /**
     * Constant true; it is the value reported by supported.
     */
    private val autoConnect = true
    override val scanFilter: ScanFilter =
        ScanFilter.Builder().run {
            // A configured MAC address takes precedence. It is uppercased because
            // ScanFilter.Builder.setDeviceAddress rejects lowercase hex digits. With no address,
            // the filter matches the advertising name.
            hmiInfo.macAddress
                ?.let {
                    setDeviceAddress(it.uppercase(Locale.getDefault()))
                        ?: setDeviceName(hmiInfo.advertisingName)
                } ?: setDeviceName(hmiInfo.advertisingName)
            build()
        }
    private val scanMode = hmiInfo.peripheralDiscoveryMode

    /**
     * Each call builds a new manager and hands it a StateValueMapper bound to this connector.
     * Passing any other PeripheralConnection to the create*Flow methods throws ClassCastException.
     */
    override fun createLockPeripheral(linkWithInitiator: Boolean): PeripheralConnection = bleManagerFactory.create(
        linkWithInitiator,
        StateValueMapper(this)
    )

    /**
     * Returns the scan mode taken from the HMI config's discovery mode.
     */
    override fun getLockKey(): CompanionScanApi.ScanMode = scanMode

    /**
     * Always reports a pending lock state.
     */
    override fun createStateSource(peripheralManager: PeripheralConnection): LockStateResult<app.lock2.LockControls?> =
        (peripheralManager as HmiBleManager).run { Pending }

    // Merges all property updates and folds them into the current vehicle properties.
    override fun createEmptyFlow(peripheralManager: PeripheralConnection): Flow<app.vehicle.VehiclePropertiesState> = (peripheralManager as HmiBleManager).run {
        // Each source emits functions from VehiclePropertiesto VehicleProperties. The scan starts
        // by emitting the default properties, then applies each update to the last result, so
        // every update builds on all earlier ones. Battery cells are gathered by batteryCells into
        // a ten-slot array that is passed on only when no slot is null. For example, if a response
        // leaves some slots null, nothing is emitted until later responses fill them. The all-null
        // seed is dropped the same way.
        VehiclePropertiesFlow(
            listOf(
                VehiclePropertiesMapFlow(versionsFlow.asStateFlow(), this@HmiBleConnector),
                ModelMapFlow(lightsValue.filterNotNull().map { StatusValue.KnownInt(it) }, this@HmiBleConnector),
                ModelMapFlowAlt(totalMileageState.filterIsInstance<StatusValue.KnownInt>(), this@HmiBleConnector),
                VehiclePropertiesFlow2(remainingMileageFlow.filterIsInstance<StatusValue.KnownInt>(), this@HmiBleConnector),
                IntMappedPropertiesFlow(currentSpeedState.filterIsInstance<StatusValue.KnownInt>().map { it.value }, this@HmiBleConnector),
                IntMappedFlow(assistLevelValue.filterNotNull(), this@HmiBleConnector),
                HmiFlowMapper(FilterInstanceFlow2(manufacturerNameFlow), this@HmiBleConnector),
                SpeedFlowMapper(FilterInstanceFlow3(hexDump), this@HmiBleConnector),
                MileageFlowMapper(FilterInstanceFlow4(versionString), this@HmiBleConnector),
                PropertyMapFlow(FilterIsInstanceFlow(batteryStateFlow), this@HmiBleConnector),
                PropertyListFlow(
                    IntListFlow(
                        batteryCellsResponses.receiveAsFlow()
                            .scan(arrayOfNulls<Int>(10)) { cells, response -> batteryCells(cells, response) }
                            .filter { cells -> null !in cells }.map { it.requireNoNulls() }
                    ),
                    this@HmiBleConnector
                ),
                ChargingStateFlow(
                    rawErrorStatusFlow.asStateFlow(),
                    this@HmiBleConnector
                )
            ).merge().scan(VehicleProperties()) { properties, update -> update(properties) }
        )
    }

    override fun createReportedLockStateFlow(peripheralManager: PeripheralConnection): Flow<LockStateResult<co.velratix.rider.usecase.lock.ReportedLockState?>> {
        // Ignores the manager's state; the flow emits Pending once and completes.
        val dummy = (peripheralManager as HmiBleManager).run { Pending }
        return flowOf(dummy)
    }

    override fun createLockStateFlow(peripheralManager: PeripheralConnection): Flow<Map<String, String>> = (peripheralManager as HmiBleManager).run {
        // Version map from the manager; null version values are skipped.
        VersionInfoFlow(versionsFlow.filterNotNull())
    }

    override val supported: Boolean get() = autoConnect

    override fun createFilteredStateFlow(peripheralManager: PeripheralConnection): Flow<LockStateResult<Int>> = (peripheralManager as HmiBleManager).run {
        BatteryStateFlow(batteryStateFlow)
    }

    /**
     * Legacy scan never requires pairing. Other modes take the current value of the
     * companion-device auto-connect flag, suspending until the flag flow emits once.
     */
    override suspend fun isPairingRequired(): Boolean =
        if (hmiInfo.peripheralDiscoveryMode != CompanionScanApi.ScanMode.LegacyScan) {
            deviceProvider.flowOf(FeatureFlag.UseAutoConnectWithCompanionDeviceManager).first()
        } else {
            false
        }

    /**
     * Creates a connector for the given HMI.
     */
    interface Factory {
        fun create(
            hmiInfo: LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig
        ): HmiBleConnector
    }
}

package app.pellebex.hmi

import android.bluetooth.le.ScanFilter
import app.permissions.CompanionScanApi
import app.permissions.LockConnectionConfig
import app.permissions.VehicleLockProvider.LockStateResult
import app.permissions.VehicleLockProvider.LockStateResult.Status.Pending
import app.flags2.FeatureFlag
import app.pairing.PeripheralConnection
import app.vehicle.PelleBexStrategy
import app.vehicle.VehicleProperties
import featureflags2.FlagRepository
import app.ride.data.Emitter
import app.notifications.NotificationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import java.util.Locale

class HmiBleConnector(
    private val bleManagerFactory: HmiBleManager.Factory,
    connector: NotificationSource,
    private val canDataPublisher: Emitter,
    private val hmiInfo: LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig,
    flagRepository: FlagRepository
) : PelleBexStrategy {
    private val connector = connector
    private val deviceProvider = flagRepository
    private val autoConnect = true
    /**
     * A configured MAC address takes priority; without one, devices are matched by advertising
     * name.
     */
    override val scanFilter: ScanFilter =
        ScanFilter.Builder().run {
            hmiInfo.macAddress
                ?.let {
                    // ScanFilter.Builder accepts only upper-case Bluetooth addresses and throws on
                    // other forms.
                    setDeviceAddress(it.uppercase(Locale.getDefault()))
                        ?: setDeviceName(hmiInfo.advertisingName)
                } ?: setDeviceName(hmiInfo.advertisingName)
            build()
        }
    private val scanMode = hmiInfo.peripheralDiscoveryMode

    /**
     * Each call builds a new manager whose callbacks refer back to this connector.
     */
    override fun createLockPeripheral(linkWithInitiator: Boolean): PeripheralConnection = bleManagerFactory.create(
        linkWithInitiator,
        HmiManagerCallbacks(this)
    )

    override fun getLockKey(): CompanionScanApi.ScanMode = scanMode

    /**
     * Always reports a pending lock state.
     */
    override fun createStateSource(peripheralManager: PeripheralConnection): LockStateResult<*> =
        (peripheralManager as HmiBleManager).run { Pending }

    // Merges all property updates and folds them into the current vehicle properties.
    override fun createEmptyFlow(peripheralManager: PeripheralConnection): Flow<Any> = (peripheralManager as HmiBleManager).run {
        // Every source emits updates that are merged in arrival order and folded onto the
        // accumulated properties. The fold starts from VehicleProperties(0), and that value is
        // emitted first.
        VehiclePropertiesOutputFlow(
            listOf(
                VehiclePropertiesMapFlow(canDataState.asStateFlow(), this@HmiBleConnector),
                ModelMapFlow(ModelEventsFlow(modelEvents), this@HmiBleConnector),
                ModelMapFlowAlt(ModelEventsAltFlow(modelEventsAlt), this@HmiBleConnector),
                VehiclePropertiesFlow2(PropertyEventsFlow(propertyEvents), this@HmiBleConnector),
                IntMappedPropertiesFlow(intPropertyState.asStateFlow(), this@HmiBleConnector),
                IntMappedPropertiesFlowAlt(intPropertyStateAlt.asStateFlow(), this@HmiBleConnector),
                HmiFlowMapper(HmiEventsFlow(hmiEvents), this@HmiBleConnector),
                SpeedFlowMapper(SpeedEventsFlow(speedEvents), this@HmiBleConnector),
                MileageFlowMapper(MileageEventsFlow(mileageEvents), this@HmiBleConnector),
                PropertyMapFlow(VehicleStateEventsFlow(vehicleStateEvents), this@HmiBleConnector),
                PropertyMapFlowTwo(flow(VehiclePropertiesCoroutine(this, null)), this@HmiBleConnector),
                PropertyListFlow(
                    BatteryCellListFlow(
                        batteryCellEvents.asSharedFlow()
                            .scan(arrayOfNulls<Int>(10), BatteryCellEmissionsMapper(this, null))
                    ),
                    this@HmiBleConnector
                ),
                ChargingStateFlow(
                    errorStatus.asStateFlow(),
                    this@HmiBleConnector
                )
            ).merge().scan(VehicleProperties(0), VehiclePropertiesMapper(null))
        )
    }

    override fun createFilteredStateFlow(peripheralManager: PeripheralConnection): Flow<Any> {
        // Emits a single Pending and then completes; it carries no commands.
        val dummy = (peripheralManager as HmiBleManager).run { Pending }
        return flowOf(dummy)
    }

    override fun createLockStateFlow(peripheralManager: PeripheralConnection): Flow<Any> = (peripheralManager as HmiBleManager).run {
        CanChargingFlow(canDataState.asStateFlow())
    }

    override val supported: Boolean get() = autoConnect

    override fun createReportedLockStateFlow(peripheralManager: PeripheralConnection): Flow<Any> = (peripheralManager as HmiBleManager).run {
        VehicleStateFlow(vehicleStateEvents)
    }

    /**
     * Legacy scans never auto-connect this way. Other modes suspend until the feature flag yields
     * its first value, and that value is used.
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

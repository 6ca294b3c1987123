/*
 * Adapts one lock's peripheral configuration to the PelleBexStrategy contract. It builds a BLE
 * scan filter from the advertised name and creates the peripheral connection from the config's
 * seed and encrypted key. It then turns that connection into lock controls and state flows. Every
 * method that takes a PeripheralConnection casts it to LockPeripheral, so it expects a connection
 * made by createLockPeripheral; any other type throws ClassCastException. Pairing is never
 * required, and the vehicle-properties flow is empty.
 */
package app.lock

import android.bluetooth.le.ScanFilter
import app.auth.config.ServerKeyProvider
import app.coroutines.AuthZeroAuthClient
import app.lock2.LockControls
import app.log.Logger2
import app.notifications.Environment2
import app.pairing.PeripheralConnection
import app.permissions.LockConnectionConfig
import app.permissions.VehicleLockProvider.LockStateResult
import app.vehicle.PelleBexStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import lock.peripheral.ColorCodeWriter
import lock.peripheral.LockPeripheral
import lock.peripheral.LockStateFormatter
import lock.peripheral.SilenceAlarmAction
import lock.peripheral.ToggleLockAction

class LockPelleBexStrategy(
    private val lockPeripheralFactory: LockPeripheral.Factory,
    private val lockManager: AuthZeroAuthClient,
    private val logger: Logger2,
    private val lockInfo: LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig,
) : PelleBexStrategy {
    private val peripheralProvider: LockStateFormatter = ServerKeyProvider

    interface Factory {
        fun create(lockInfo: LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig): LockPelleBexStrategy
    }

    /**
     * Scanning matches on device name only, so any device advertising the same name passes the
     * filter.
     */
    override val scanFilter = ScanFilter.Builder().setDeviceName(lockInfo.advertisingName).build()

    override fun createLockPeripheral(verbose: Boolean): PeripheralConnection {
        if (verbose) {
            // The verbose flag changes nothing else; the same factory call follows either way.
            logger.debug("Verbose logging set but not supported by lock manager")
        }
        // The key is always formatted for the production environment.
        return lockPeripheralFactory.create(
            lockInfo.seed,
            peripheralProvider.format(Environment2.Production),
            lockInfo.keyEnc
        )
    }

    override val supported = true

    override fun getLockKey() = lockInfo.peripheralDiscoveryMode

    override fun createStateSource(peripheral: PeripheralConnection): LockStateResult<LockControls> {
        // The controls built here all share this one peripheral instance.
        val lockPeripheral = peripheral as LockPeripheral
        return LockStateResult.Available(
            LockControls(
                ToggleLockAction(lockPeripheral),
                ColorCodeWriter(lockPeripheral),
                SilenceAlarmAction(lockPeripheral)
            )
        )
    }

    override fun createEmptyFlow(peripheral: PeripheralConnection): Flow<app.vehicle.VehiclePropertiesState> = emptyFlow()
    override suspend fun isPairingRequired(): Boolean = false

    /**
     * The reported-state source is wrapped so each value arrives as LockStateResult.Available,
     * never as Unavailable.
     */
    override fun createReportedLockStateFlow(peripheral: PeripheralConnection): Flow<LockStateResult<co.velratix.rider.usecase.lock.ReportedLockState?>> =
        (peripheral as LockPeripheral).reportedLockState
            .let(::ReportedLockStateFlow)

    override fun createLockStateFlow(peripheral: PeripheralConnection): Flow<Map<String, String>> =
        (peripheral as LockPeripheral).characteristicsState

    /**
     * Emits a single Pending value and completes, whatever the peripheral's state.
     */
    override fun createFilteredStateFlow(peripheral: PeripheralConnection): Flow<LockStateResult<Int>> {
        val lockPeripheral = peripheral as LockPeripheral
        return flowOf(LockStateResult.Unavailable.Pending)
    }

}

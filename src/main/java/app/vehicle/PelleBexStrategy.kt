package app.vehicle

import android.bluetooth.le.ScanFilter
import app.lock2.LockControls
import app.pairing.PeripheralConnection
import app.permissions.CompanionScanApi
import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.flow.Flow

/**
 * How one kind of vehicle peripheral (the e-bike's HMI or the ILockIt lock) is found, connected and
 * read: each flow is made for a connection that [createLockPeripheral] built.
 */
interface PelleBexStrategy {
    val scanFilter: ScanFilter
    val supported: Boolean

    fun createLockPeripheral(verbose: Boolean): PeripheralConnection

    fun getLockKey(): CompanionScanApi.ScanMode

    /** The lock controls. */
    fun createStateSource(peripheral: PeripheralConnection): LockStateResult<LockControls?>

    /** The vehicle properties. */
    fun createEmptyFlow(peripheral: PeripheralConnection): Flow<VehiclePropertiesState>

    /** The lock state the peripheral reports. */
    fun createReportedLockStateFlow(peripheral: PeripheralConnection): Flow<LockStateResult<ReportedLockState?>>

    /** The version information. */
    fun createLockStateFlow(peripheral: PeripheralConnection): Flow<Map<String, String>>

    /** The battery state of charge. */
    fun createFilteredStateFlow(peripheral: PeripheralConnection): Flow<LockStateResult<Int>>

    suspend fun isPairingRequired(): Boolean
}

package app.vehicle

import android.bluetooth.le.ScanFilter
import app.pairing.PeripheralConnection
import app.permissions.CompanionScanApi
import app.permissions.VehicleLockProvider.LockStateResult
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
    fun createStateSource(peripheral: PeripheralConnection): LockStateResult<*>

    /** The vehicle properties. */
    fun createEmptyFlow(peripheral: PeripheralConnection): Flow<Any>

    /** The lock state the peripheral reports. */
    fun createReportedLockStateFlow(peripheral: PeripheralConnection): Flow<Any>

    /** The version information. */
    fun createLockStateFlow(peripheral: PeripheralConnection): Flow<Any>

    /** The battery state of charge. */
    fun createFilteredStateFlow(peripheral: PeripheralConnection): Flow<Any>

    suspend fun isPairingRequired(): Boolean
}

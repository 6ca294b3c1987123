/*
 * Declares the operations on the companion device association and the three states its stream
 * reports: Bluetooth off, no stored address, or paired with a concrete BluetoothDevice.
 */
package app.companion

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import kotlinx.coroutines.flow.Flow

/**
 * The companion device association of the paired bike or lock.
 */
interface CompanionDeviceManagerState {
    suspend fun markSuccessfulPairing(filter: ScanFilter)

    fun currentAssociation(): Flow<AssociationStatus>

    suspend fun clearAssociations()

    suspend fun removeAssociationsNotMatching(address: String)

    sealed interface AssociationStatus {
        data object BluetoothOff : AssociationStatus
        data object NoAddress : AssociationStatus
        data class Paired(val device: BluetoothDevice) : AssociationStatus
    }
}

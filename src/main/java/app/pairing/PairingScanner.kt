/*
 * Describes pairing progress as a stream. scanForDevices turns a ScanFilter into a Flow of
 * PairingState values. Each state carries a readable message, and the Succeeded and WaitingToPair
 * states build theirs from the device or filter they hold.
 */
package app.pairing

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter

interface PairingScanner {
    /**
     * The message is fixed when each state is built, so the two data classes render their payload
     * through its toString.
     */
    sealed class PairingState(val message: String) {
        object PairingSearching : PairingState("Searching")
        object PairingRetrying : PairingState("Retrying")
        object BluetoothNotSupported : PairingState("Failed: Bluetooth Not Supported")
        data class Succeeded(val bluetoothDevice: BluetoothDevice) : PairingState("Succeeded: $bluetoothDevice")
        data class WaitingToPair(val scanFilter: ScanFilter) : PairingState("Waiting to pair: $scanFilter")
        object PairingFailed : PairingState("Failed")
    }

    fun scanForDevices(filter: ScanFilter): kotlinx.coroutines.flow.Flow<PairingState>
}

/*
 * Passes every notification it receives to the peripheral's alarm handler unchanged, whichever
 * device sent it.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class DataHandlerCallback(private val peripheral: LockPeripheral): DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        peripheral.onAlarmNotification(data)
    }

}

/*
 * Reports a failed authentication write by logging a communication exception with the numeric
 * reason and resetting the LockPeripheral singleton, the same steps AuthWriteErrorCallback takes.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.FailCallback

class AuthWriteFailedCallback(private val peripheral: LockPeripheral) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, reason: Int) {
        peripheral.logger.error(
            LockPeripheral.lockCommunicationException("Could not write auth characteristic $reason" +
                    "")
            )
        LockPeripheral.resetSingleton()
    }
}

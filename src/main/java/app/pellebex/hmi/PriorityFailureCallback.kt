/*
 * Logs at info level when a connection priority request fails, with device and status; nothing is
 * retried.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.FailCallback

class PriorityFailureCallback(
    private val manager: HmiBleManager
) : FailCallback {
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        manager.logger.info("Failed to request connection priority for $device with status $status")
    }
}

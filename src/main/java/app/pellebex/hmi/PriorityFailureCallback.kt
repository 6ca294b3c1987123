package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import ft.e_2

class PriorityFailureCallback(
    private val manager: HmiBleManager
) : e_2 {
    /**
     * Only logs the failed priority request, and the connection itself is not affected here.
     */
    override fun a(device: BluetoothDevice, status: Int) {
        manager.logger.c("Failed to request connection priority for $device with status $status")
    }
}

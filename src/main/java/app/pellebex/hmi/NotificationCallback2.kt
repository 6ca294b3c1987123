package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import ft.c_2
import no.nordicsemi.android.ble.data.Data

class NotificationCallback2(
    private val characteristic: HmiBleManager.KeyHandler,
    private val owner: HmiBleManager,
) : c_2 {
    /**
     * Uses the manager's lastBytes as they are when the notification arrives, and does not call
     * runNext.
     */
    override fun a(device: BluetoothDevice, data: Data) {
        characteristic.handler(data, owner.lastBytes)
    }
}

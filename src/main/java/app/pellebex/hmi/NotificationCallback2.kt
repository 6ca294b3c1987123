/*
 * Forwards each notification to its KeyHandler with the manager's current lastBytes; unlike
 * CharacteristicCallback it does not call runNext afterwards.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class NotificationCallback2(
    private val characteristic: HmiBleManager.KeyHandler,
    private val owner: HmiBleManager,
) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        characteristic.handler(data, owner.lastBytes)
    }
}

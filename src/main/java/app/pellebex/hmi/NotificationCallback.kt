/*
 * Forwards each received notification to the handler together with the manager's authenticatedKey,
 * read at the moment the data arrives. The same call is made for every kind value.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class NotificationCallback(
    private val handler: HmiBleManager.KeyHandler,
    private val manager: HmiBleManager,
    private val kind: Int
) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (kind) {
            0 -> {
                handler.callback(data, manager.authenticatedKey)
            }

            else -> {
                handler.callback(data, manager.authenticatedKey)
            }
        }
    }
}

/*
 * Routes a received characteristic value by kind: 0 hands it with the manager's lastBytes to a
 * KeyHandler and then calls runNext; any other kind passes it to a LockPeripheral and then invokes
 * a callback.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import lock.peripheral.LockPeripheral
import no.nordicsemi.android.ble.data.Data

class CharacteristicCallback(
    private val holder: Any,
    private val kind: Int,
    private val target: Any,
) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // kind decides how holder and target are cast, so a mismatched pair throws
        // ClassCastException on the first value.
        when (kind) {
            0 -> {
                (holder as HmiBleManager.KeyHandler).handler(data, (target as HmiBleManager).lastBytes)
                target.runNext()
            }
            else -> {
                (holder as LockPeripheral).onLockStateNotification(data)
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit)()
            }
        }
    }
}

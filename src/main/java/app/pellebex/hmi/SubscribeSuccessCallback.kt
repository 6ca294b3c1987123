package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import ft.j_2

/**
 * Logs subscription success for notification/indication characteristics.
 */
class SubscribeSuccessCallback(
    private val owner: HmiBleManager,
    private val characteristic: BluetoothGattCharacteristic
) : j_2 {
    /**
     * Called once the subscription succeeds. The device is not used; only the characteristic UUID
     * is logged.
     */
    override fun a(device: BluetoothDevice) {
        owner.logger.debug(
            "Subscribe to ${characteristic.uuid} done"
        )
    }
}

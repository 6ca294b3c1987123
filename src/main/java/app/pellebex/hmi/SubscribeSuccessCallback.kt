/*
 * Logs a debug line with the characteristic UUID when a notification subscription request
 * completes.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.callback.SuccessCallback

/**
 * Logs subscription success for notification/indication characteristics.
 */
class SubscribeSuccessCallback(
    private val owner: HmiBleManager,
    private val characteristic: BluetoothGattCharacteristic
) : SuccessCallback {
    /**
     * Only logs; it changes no owner state and starts no further request.
     */
    override fun onRequestCompleted(device: BluetoothDevice) {
        owner.logger.debug(
            "Subscribe to ${characteristic.uuid} done"
        )
    }
}

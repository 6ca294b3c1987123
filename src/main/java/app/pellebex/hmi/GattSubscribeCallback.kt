/*
 * Logs a failed notification subscription. failureMode 0 logs an error wrapping an
 * IllegalStateException with the UUID and code; any other value logs a debug line.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import app.pairing.PeripheralConnection
import no.nordicsemi.android.ble.callback.FailCallback
import lock.peripheral.LockPeripheral

/**
 * Reports errors while enabling notifications for subscribed characteristics.
 */
class GattSubscribeCallback(
    private val owner:  PeripheralConnection,
    private val characteristic: BluetoothGattCharacteristic,
    private val failureMode: Int
) : FailCallback {
    override fun onRequestFailed(device: BluetoothDevice, errorCode: Int) {
        // failureMode also decides the cast below, so mode 0 needs an HmiBleManager owner and
        // other modes need a LockPeripheral, otherwise a ClassCastException is thrown.
        when(failureMode) {
            0 -> {
                // This bare cast smart-casts owner so its logger can be reached.
                owner as HmiBleManager
                owner.logger.error(
                    IllegalStateException(
                        "Unable to subscribe to characteristic ${characteristic.uuid.toString()} with failure code ${errorCode.toString()}"
                    )
                )
            } else -> {
                owner as LockPeripheral
                owner.logger.debug(
                    "Failed enabling notifications for " + characteristic + " " + device + " " + errorCode
                )
            }
        }
    }
}

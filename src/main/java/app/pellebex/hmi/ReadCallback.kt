/*
 * Logs at verbose level when a request completes: kind 0 reports a finished read through
 * HmiBleManager's logger, and any other kind reports enabled notifications through
 * LockPeripheral's logger.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import app.pairing.PeripheralConnection
import no.nordicsemi.android.ble.callback.SuccessCallback
import lock.peripheral.LockPeripheral

class ReadCallback(
    private val target: PeripheralConnection,
    private val characteristic: BluetoothGattCharacteristic,
    private val kind: Int,
): SuccessCallback {
    override fun onRequestCompleted(device: BluetoothDevice) {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> (target as HmiBleManager).logger.verbose("Read from ${characteristic.uuid} done")
            else -> (target as LockPeripheral).logger.verbose("Finished enabling notifications for $characteristic")
        }
    }

}

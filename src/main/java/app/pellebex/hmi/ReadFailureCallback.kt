/*
 * Logs at info level when reading a characteristic's initial value fails, giving its UUID and
 * status; the failure is neither rethrown nor retried.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.callback.FailCallback

class ReadFailureCallback(
    private val manager: HmiBleManager,
    private val characteristic: BluetoothGattCharacteristic,
) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        manager.logger.info("Could not read initial value from ${characteristic.uuid}, failed with code $status")
    }
}

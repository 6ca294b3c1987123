package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import ft.e_2

class ReadFailureCallback(
    private val manager: HmiBleManager,
    private val characteristic: BluetoothGattCharacteristic,
) : e_2 {

    /**
     * Only logs the characteristic and status code, with no retry and no state change.
     */
    override fun a(device: BluetoothDevice, status: Int) {
        manager.logger.c("Could not read initial value from ${characteristic.uuid}, failed with code $status")
    }
}

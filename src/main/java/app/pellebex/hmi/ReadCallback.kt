package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import app.pairing.PeripheralConnection
import ft.j_2
import lock.peripheral.LockPeripheral

class ReadCallback(
    private val target: PeripheralConnection,
    private val characteristic: BluetoothGattCharacteristic,
    private val kind: Int,
): j_2 {
    /**
     * Kind 0 requires an HmiBleManager and any other kind requires a LockPeripheral, or the cast
     * throws.
     */
    override fun a(device: BluetoothDevice) {
        when (kind) {
            0 -> (target as HmiBleManager).logger.a("Read from ${characteristic.uuid} done")
            else -> (target as LockPeripheral).logger.a("Finished enabling notifications for $characteristic")
        }
    }

}

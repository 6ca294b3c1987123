/*
 * Decrypts a color code payload with the peripheral's lock key, decodes it into colors, logs them
 * and stores them as the reported lock state's colorCode. Any failure, including a null payload,
 * is logged and leaves the state unchanged.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import crypto.LockCipher
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class CodeColorsCallback(private val peripheral: LockPeripheral) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        try {
            LockCipher.decrypt(
                peripheral.decryptLockKey(),
                data.value!!,
            ).let {
                peripheral.decodeColors(it).apply {
                    peripheral.logger.verbose("CodeColors ${joinToString(",")}")
                }
            }
                .let { peripheral.setReportedLockState { state -> state.copy(colorCode = it) } }
        } catch (e: Exception) {
            peripheral.logger.error(e)
        }
    }
}

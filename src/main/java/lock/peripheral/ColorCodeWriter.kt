/*
 * Writes a new six-color code to the lock: encodes it for the connected firmware, encrypts it with
 * the decrypted lock key, then queues a write that reports completion to ChangeLockCodeCallback.
 */
package lock.peripheral

import util.CryptoUtils

class ColorCodeWriter(private val peripheral: LockPeripheral) : (List<Color>) -> Unit {
    override fun invoke(code: List<Color>) {
        try {
            val characteristic = peripheral.characteristics[LockCharacteristic.ColorCode]

            val key: ByteArray = peripheral.decryptLockKey()
            val syncedBytes: ByteArray? = CryptoUtils.encrypt(key, peripheral.encodeColors(code))
            peripheral.newWriteRequest(characteristic, syncedBytes)
                .done(ChangeLockCodeCallback(peripheral, code)).enqueue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package lock.peripheral

import util.CryptoUtils

class ColorCodeWriter(private val peripheral: LockPeripheral) : (List<Color>) -> Unit {
    override fun invoke(code: List<Color>) {
        try {
            val characteristic = peripheral.characteristics[LockCharacteristic.ColorCode]

            // The key is decrypted again on every write and is never cached.
            val key: ByteArray = peripheral.decryptLockKey()
            val syncedBytes: ByteArray? = CryptoUtils.encrypt(key, peripheral.encodeColors(code))
            val request = peripheral.f(characteristic, syncedBytes)
            request.g = ColorCodeCallback(peripheral, code)
            request.b()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

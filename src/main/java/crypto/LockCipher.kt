package crypto

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES in ECB mode without padding over whole 16-byte blocks, as the lock's commands use it.
 */
object LockCipher {
    fun encrypt(key: ByteArray, data: ByteArray): ByteArray = run(Cipher.ENCRYPT_MODE, key, data)

    fun decrypt(key: ByteArray, data: ByteArray): ByteArray = run(Cipher.DECRYPT_MODE, key, data)

    private fun run(mode: Int, key: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/ECB/NoPadding").apply { init(mode, SecretKeySpec(key, "AES")) }.doFinal(data)
}

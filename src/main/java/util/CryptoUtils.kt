package util

import crypto.LockCipher

object CryptoUtils {
    /** "0a1B" gives bytes 0x0a, 0x1b; an odd last digit is dropped. */
    fun hexToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** Two lower-case digits a byte, joined by separator. */
    fun bytesToHex(separator: String, bytes: ByteArray): String =
        bytes.joinToString(separator) { "%02x".format(it.toInt() and 0xff) }

    fun encrypt(key: ByteArray, data: ByteArray): ByteArray? = LockCipher.encrypt(key, data)
}

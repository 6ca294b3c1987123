package app.pellebex.hmi

// Byte helpers of the HMI's firmware-upgrade frame ('U', command, payload length, payload, checksum, 'E';
// see OTAFwUpgradeCommand): lengths and the checksum go on the wire as two bytes, low byte first.

/** This value as the frame's two length bytes, low byte first. */
fun Int.lengthBytes(): ByteArray = byteArrayOf((this and 0xFF).toByte(), ((this shr 8) and 0xFF).toByte())

/** The frame checksum: the sum of all bytes, unsigned, kept to 16 bits. */
fun ByteArray.checksum(): Int = fold(0) { sum, byte -> (sum + (byte.toInt() and 0xFF)) and 0xFFFF }

/** Writes the checksum of the bytes before index into the two bytes at index (low byte first). */
fun ByteArray.setChecksumAt(index: Int) {
    copyOfRange(0, index).checksum().lengthBytes().copyInto(this, index)
}

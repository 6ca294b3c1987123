package bytes

/** The unsigned byte at offset, or null past the end. */
fun ByteArray.readUInt8OrNull(offset: Int): Int? = getOrNull(offset)?.toInt()?.and(0xff)

/** Two bytes from offset, low byte first, or null past the end. */
fun ByteArray.readUInt16OrNull(offset: Int): Int? =
    if (offset + 2 > size) null else (this[offset].toInt() and 0xff) or ((this[offset + 1].toInt() and 0xff) shl 8)

package binary

/** Four bytes from offset, low byte first. */
fun ByteArray.readUInt32(offset: Int): UInt =
    (0 until 4).fold(0u) { acc, i -> acc or ((this[offset + i].toUInt() and 0xffu) shl (8 * i)) }

/*
 * Holds a command byte and its payload. On construction it assembles a frame from the header,
 * command, lengthBytes-encoded size, payload, encoded checksum and trailer, then calls
 * setChecksumAt three bytes from the end.
 */
package app.pellebex.hmi

data class OTAFwUpgradeCommand(
    val cmd: Byte,
    val data: ByteArray
) {
    init {
        // Frame: 'U', command, payload length, payload, checksum, 'E'
        val header = byteArrayOf('U'.code.toByte())
        val cmdByte = byteArrayOf(cmd)
        val lengthBytes = data.size.lengthBytes()
        val dataPacket = header + cmdByte + lengthBytes + data
        val checksum = dataPacket.checksum().lengthBytes()
        val packetWithChecksum = dataPacket + checksum + byteArrayOf('E'.code.toByte())
        packetWithChecksum.setChecksumAt(packetWithChecksum.size - 3)
    }
}

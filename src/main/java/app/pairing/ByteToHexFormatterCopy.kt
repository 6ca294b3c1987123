/*
 * Formats a byte as two lowercase hex digits; -1 prints as "ff".
 */
package app.pairing

object ByteToHexFormatterCopy : (Byte) -> String {
    override fun invoke(p1: Byte): String {
        return String.format("%02x", p1)
    }
}

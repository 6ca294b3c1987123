/*
 * Turns one byte into two lowercase hex digits, e.g. 10 becomes "0a".
 */
package app.pairing

object ByteToHexFormatter : (Byte) -> String {
    override fun invoke(p1: Byte): String {
        return String.format("%02x", p1)
    }
}

/*
 * Prints a number as a signed byte, so 200 gives -56.
 */
package app.pellebex.hmi

object FirmwareDigitFormatter : (Number) -> String {
    override fun invoke(n: Number): String = n.toByte().toString()
}

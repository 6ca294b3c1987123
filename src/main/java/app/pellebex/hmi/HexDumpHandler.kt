/*
 * Formats each notification as hex text in the manager's hexDump. The first byte is bracketed and
 * the remaining bytes follow in reverse order, joined by colons, so [01, 02, 03] becomes "[01]
 * 03:02".
 */
package app.pellebex.hmi

import app.pellebex.hmi.OptionalString.KnownString
import app.pellebex.hmi.OptionalString.UnknownString
import no.nordicsemi.android.ble.data.Data

class HexDumpHandler(
    private val service: HmiBleManager,
) : (Data, ByteArray?) -> Unit {

    public override fun invoke(data: Data, decryptionKey: ByteArray?) {
        val value = data.value
        // The value is shown as received, without decryption.
        service.hexDump.value = value?.let {
            // An empty payload gives an empty known string, while a null value gives
            // UnknownString.
            if (it.isEmpty()) return@let KnownString("")
            val firstByte = "%02x".format(it.first())
            val otherBytes = it.drop(1).asReversed().joinToString(":") { "%02x".format(it) }
            KnownString("[$firstByte] $otherBytes")
        } ?: UnknownString
    }
}

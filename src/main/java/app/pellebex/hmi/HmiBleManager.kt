package app.pellebex.hmi

import android.content.Context
import app.log.Logger2
import app.pairing.PeripheralConnection
import no.nordicsemi.android.ble.data.Data

/**
 * Connection to the e-bike's HMI. Holds what the shared GATT callbacks read and write: the
 * public-key responses of the authentication, the key they yield, and the queue of read steps.
 */
open class HmiBleManager(
    context: Context,
    val logger: Logger2,
) : PeripheralConnection(context, logger) {
    /** Each request is answered on the public key characteristic behind 0x80 and its byte. */
    enum class RequestType(val requestByte: Byte) {
        PublicKey(0x01),
        Nonce(0x02),
    }

    /** A notification handler; the second argument is the key the values are decrypted with. */
    class KeyHandler(val handler: (Data, ByteArray?) -> Unit) {
        val callback get() = handler
    }

    val responses = LinkedHashMap<RequestType, String>()
    var authenticatedKey: ByteArray? = null
    var lastBytes: ByteArray? = null
    val pendingSteps = ArrayDeque<() -> Unit>()

    /** Authenticated once every request type has been answered; the key is their payloads joined. */
    fun checkAuthentication() {
        if (authenticatedKey == null && RequestType.values().all { responses[it] != null }) {
            authenticatedKey = util.CryptoUtils.hexToBytes(RequestType.values().joinToString("") { responses[it]!! })
            lastBytes = authenticatedKey
            logger.verbose("Authenticated with HMI")
            runNext()
        }
    }

    /** Runs the next queued read step, if any. */
    fun runNext() {
        pendingSteps.removeFirstOrNull()?.invoke()
    }

    override fun onReady() {
        responses.clear()
        authenticatedKey = null
    }

    override fun onDisconnected() {
        pendingSteps.clear()
    }
}

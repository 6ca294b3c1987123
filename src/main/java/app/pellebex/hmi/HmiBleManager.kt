package app.pellebex.hmi

import android.content.Context
import app.log.Logger2
import app.pairing.PeripheralConnection
import bytes.readUInt16OrNull
import bytes.readUInt8OrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import no.nordicsemi.android.ble.data.Data

/**
 * Connection to the e-bike's HMI. Holds what the shared GATT callbacks read and write: the
 * public-key responses of the authentication, the key they yield, and the queue of read steps.
 */
open class HmiBleManager(
    context: Context,
    val logger: Logger2,
    val requiresPaymentOnBle: Boolean = false,
    val canDataListener: StateValueMapper? = null,
) : PeripheralConnection(context, logger) {
    interface Factory {
        fun create(requiresPaymentOnBle: Boolean, scanResultListener: StateValueMapper): HmiBleManager
    }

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

    val batteryStateFlow = MutableStateFlow<BatteryState>(BatteryState.UnknownBatteryState)
    val rawErrorStatusFlow = MutableStateFlow(RawErrorStatus(0, 0, 0))
    val errorStatusFlow = MutableStateFlow<ErrorStatus?>(null)
    val versionsFlow = MutableStateFlow<Versions?>(null)
    val fwUpgradeStatus = MutableStateFlow<UpgradeStatus?>(null)
    val assistLevelValue = MutableStateFlow<Int?>(null)
    val assistLevelState = MutableStateFlow(AssistLevel.Error)
    val lightsValue = MutableStateFlow<Int?>(null)
    val lightsState = MutableStateFlow(LightMode.Error)
    val currentSpeedState = MutableStateFlow<StatusValue>(StatusValue.Unknown.INSTANCE)
    val totalMileageState = MutableStateFlow<StatusValue>(StatusValue.Unknown.INSTANCE)
    val remainingMileageFlow = MutableStateFlow<StatusValue>(StatusValue.Unknown.INSTANCE)
    val manufacturerNameFlow = MutableStateFlow<OptionalString>(OptionalString.UnknownString)
    val versionString = MutableStateFlow<OptionalString>(OptionalString.UnknownString)
    val hexDump = MutableStateFlow<OptionalString>(OptionalString.UnknownString)
    val batteryCellsResponses = Channel<BatteryCellResponse>(Channel.UNLIMITED)
    val batteryInfoResponses = Channel<BatteryInformationResponse>(Channel.UNLIMITED)

    /** The value decrypted with the session key, or null (logged) when there is no key or value. */
    fun decrypt(data: Data, name: String, key: ByteArray?): ByteArray? {
        val value = data.value
        if (key == null || value == null) {
            logger.debug("No key or value to decrypt $name")
            return null
        }
        return crypto.LockCipher.decrypt(key, value)
    }

    /** The decrypted value read as an unsigned integer, low byte first. */
    fun decodeInt(data: Data, name: String, key: ByteArray?): Int? =
        decrypt(data, name, key)?.let { Data(it).getIntValue(Data.FORMAT_UINT32_LE, 0) }

    /** The unsigned byte at offset as text; "unknown" (logged) when the value is too short. */
    fun readStringAt(bytes: ByteArray, offset: Int, name: String): String =
        bytes.readUInt8OrNull(offset)?.toString() ?: "unknown".also { logger.debug("$name missing at $offset") }

    /** Authenticated once every request type has been answered; the key is their payloads joined. */
    fun checkAuthentication() {
        if (authenticatedKey == null && RequestType.values().all { responses[it] != null }) {
            authenticatedKey = util.CryptoUtils.hexToBytes(RequestType.values().joinToString("") { responses[it]!! })
            lastBytes = authenticatedKey
            logger.verbose("Authenticated with HMI")
            runNext()
        }
    }

    /**
     * Writes a battery cell response into the cells read so far; a response reaching past the ten
     * cells is logged and left out.
     */
    fun batteryCells(cells: Array<Int?>, response: BatteryCellResponse): Array<Int?> {
        if (response.startingCell + response.cellCount > 10) {
            logger.info("Unexpected battery cell information startingCell: ${response.startingCell}, cell count: ${response.cellCount}")
        } else {
            for (index in 0 until response.cellCount) {
                cells[index + response.startingCell] = response.data.readUInt16OrNull(index * 2)
            }
        }
        return cells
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

/** The HMI's pedal-assist setting. */
enum class AssistLevel { Off, Low, High, Error }

internal fun Logger2.error(message: String) = error(IllegalStateException(message))

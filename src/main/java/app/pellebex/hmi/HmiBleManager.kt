package app.pellebex.hmi

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import app.log.Logger2
import app.pairing.PeripheralConnection
import app.pairing.PeripheralConnection.ConnectionState
import app.ride.data.CanData
import app.ride.data.Level
import bytes.readUInt16OrNull
import bytes.readUInt8OrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import no.nordicsemi.android.ble.ConnectionPriorityRequest
import no.nordicsemi.android.ble.data.Data
import java.time.ZonedDateTime
import java.util.UUID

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
    var characteristics: Map<HmiCharacteristic, BluetoothGattCharacteristic> = emptyMap()
    var hmiService: BluetoothGattService? = null

    /** The HMI's service is required, with its public key characteristic; the manufacturer name sits in the device information. */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        hmiService = gatt.getService(HmiCharacteristic.HmiService.uuid)
        val services = listOfNotNull(hmiService, gatt.getService(HmiCharacteristic.DeviceInformationService.uuid))
        characteristics = HmiCharacteristic.values().mapNotNull { c ->
            services.firstNotNullOfOrNull { it.getCharacteristic(c.uuid) }?.let { c to it }
        }.toMap()
        return characteristics[HmiCharacteristic.PublicKey] != null
    }

    override fun initialize() {
        requestConnectionPriority(ConnectionPriorityRequest.CONNECTION_PRIORITY_HIGH).done(BleSuccessCallback(this, 0))
            .fail(PriorityFailureCallback(this)).enqueue()
        setNotificationCallback(characteristics[HmiCharacteristic.PublicKey]).with(ValueNotificationCallback(this, 0))
        enableNotifications(characteristics[HmiCharacteristic.PublicKey]).enqueue()
    }

    override fun onServicesInvalidated() {
        characteristics = emptyMap()
        hmiService = null
    }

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
            pendingSteps.addAll(sessionSteps())
            connectionState.value = ConnectionState.ReadyStateBase.Authenticated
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

    /**
     * Once authenticated, each value the HMI offers is subscribed to and its first value read, one
     * characteristic after the other (each read's callback runs the next step).
     */
    private fun sessionSteps(): List<() -> Unit> = listOf(
        HmiCharacteristic.BatteryState to KeyHandler(BatteryStateHandler(this)),
        HmiCharacteristic.BatteryCells to KeyHandler(BatteryCellsHandler(this)),
        HmiCharacteristic.CurrentSpeed to KeyHandler { data, key -> key?.let { CurrentSpeedHandler(this)(data, it) }; publishCanData() },
        HmiCharacteristic.TotalMileage to KeyHandler { data, key -> key?.let { MileageHandler(this)(data, it) }; publishCanData() },
        HmiCharacteristic.RemainingMileage to KeyHandler { data, key -> RemainingMileageHandler(this)(data, key); publishCanData() },
        HmiCharacteristic.Lights to KeyHandler(LightsStateHandler(this)),
        HmiCharacteristic.AssistLevel to KeyHandler { data, key -> AssistLevelHandler(this)(data, key); publishCanData() },
        HmiCharacteristic.ErrorState to KeyHandler(ErrorStateHandler(this, hmiService!!)),
        HmiCharacteristic.Versions to KeyHandler(VersionsResponseHandler(this)),
        HmiCharacteristic.ManufacturerName to KeyHandler(MileageDataHandler(this)),
    ).mapNotNull { (c, handler) -> characteristics[c]?.let { characteristic -> { subscribeAndRead(characteristic, handler) } } }

    private fun subscribeAndRead(characteristic: BluetoothGattCharacteristic, handler: KeyHandler) {
        if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
            setNotificationCallback(characteristic).with(NotificationCallback(handler, this, 0))
            enableNotifications(characteristic).done(SubscribeSuccessCallback(this, characteristic))
                .fail(GattSubscribeCallback(this, characteristic, 0)).enqueue()
        }
        readCharacteristic(characteristic).with(ReadDataCallback(handler, this)).done(ReadCallback(this, characteristic, 0))
            .fail { device, status -> ReadFailureCallback(this, characteristic).onRequestFailed(device, status); runNext() }.enqueue()
    }

    /** The ride values as CAN data for the app, once the speed and the total mileage are known (the HMI counts no trip: its total stands for it). */
    fun publishCanData() {
        val speed = (currentSpeedState.value as? StatusValue.KnownInt)?.value ?: return
        val total = (totalMileageState.value as? StatusValue.KnownInt)?.value ?: return
        val remaining = (remainingMileageFlow.value as? StatusValue.KnownInt)?.value ?: 0
        val level = when (assistLevelState.value) {
            AssistLevel.Low -> Level.Low
            AssistLevel.High -> Level.High
            else -> Level.Off
        }
        canDataListener?.invoke(CanData(ZonedDateTime.now(), speed.toDouble(), total.toDouble(), total.toDouble(), remaining.toDouble(), level))
    }

    /** Authentication: the public key and the nonce are asked for on the public key characteristic. */
    override fun onReady() {
        responses.clear()
        authenticatedKey = null
        connectionState.value = ConnectionState.ReadyStateBase.Authenticating
        RequestType.values().forEach {
            writeCharacteristic(characteristics[HmiCharacteristic.PublicKey], byteArrayOf(it.requestByte), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT).enqueue()
        }
    }

    override fun onDisconnected() {
        pendingSteps.clear()
    }
}

/**
 * Services and characteristics of the HMI. The code names none of their UUIDs: the HMI's are chosen
 * here; the manufacturer name is the standard one of the device information service.
 */
enum class HmiCharacteristic(val uuid: UUID) {
    HmiService(UUID.fromString("7a4e0001-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    PublicKey(UUID.fromString("7a4e0002-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    BatteryState(UUID.fromString("7a4e0003-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    BatteryCells(UUID.fromString("7a4e0004-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    CurrentSpeed(UUID.fromString("7a4e0005-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    TotalMileage(UUID.fromString("7a4e0006-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    RemainingMileage(UUID.fromString("7a4e0007-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    Lights(UUID.fromString("7a4e0008-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    AssistLevel(UUID.fromString("7a4e0009-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    ErrorState(UUID.fromString("7a4e000a-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    Versions(UUID.fromString("7a4e000b-2c1d-4b8e-9f3a-5d6c7b8a9e01")),
    DeviceInformationService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")),
    ManufacturerName(UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")),
}

/** The HMI's pedal-assist setting. */
enum class AssistLevel { Off, Low, High, Error }

internal fun Logger2.error(message: String) = error(IllegalStateException(message))

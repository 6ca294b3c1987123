/*
 * Manages the BLE link to a lock: it finds the lock's GATT characteristics, authenticates by
 * writing an encrypted seed, and turns alarm and lock-state notifications into a shared
 * ReportedLockState flow. Every state change goes through setReportedLockState, which applies a
 * transform under a mutex inside externalScope; the small Update and Action classes are such
 * transforms. Other classes build their commands with decryptLockKey, encodeColors and
 * newWriteRequest from here. The color helpers need firmwareVersion, which is cleared whenever
 * services are invalidated. Setup runs in connection order: isRequiredServiceSupported fills
 * characteristics, initialize subscribes to authentication, and onReady starts authentication.
 */
package lock.peripheral

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Base64
import app.lock2.AlarmState
import app.log.Logger2
import app.pairing.PeripheralConnection
import app.pairing.PeripheralConnection.ConnectionState
import app.ride.data.Emitter
import app.pellebex.hmi.GattSubscribeCallback
import app.pellebex.hmi.ReadCallback
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.Data
import util.CryptoUtils
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

/**
 * seedEnc is hex-decoded and written as the authentication payload; lockKeyPassPhrase and
 * lockKeyEncoded are read only by decryptLockKey.
 */
class LockPeripheral(
    application: Application,
    val logger: Logger2,
    val canDataPublisher: Emitter,
    val externalScope: CoroutineScope,
    val seedEnc: String,
    val lockKeyPassPhrase: String,
    val lockKeyEncoded: String
) : PeripheralConnection(application, logger) {
    interface Factory {
        fun create(
            seedEnc: String,
            lockKeyPassPhrase: String,
            lockKeyEncoded: String
        ): LockPeripheral
    }

    /**
     * Lock commands carry this value little-endian in their first two bytes, e.g. 300 becomes 0x2C
     * then 0x01.
     */
    var sequenceNumber = 1

    /**
     * Serializes the read-modify-write in setReportedLockState so that concurrent transforms do
     * not overwrite each other.
     */
    val mutex = Mutex()
    /**
     * Empty until isRequiredServiceSupported runs and emptied again on invalidation, so lookups in
     * between return null.
     */
    var characteristics: Map<LockCharacteristic, BluetoothGattCharacteristic> = emptyMap()
    /**
     * Starts Unknown and Inactive, with no color code or battery level, until notifications
     * arrive.
     */
    val reportedLockState = MutableStateFlow(
        ReportedLockState(
            lockHardwareState = LockHardwareState.Unknown,
            alarmState = AlarmState.Inactive,
            colorCode = null,
            batteryLevel = null
        )
    )

    /**
     * Selects the color encoding; while it is null, encodeColors and decodeColors throw.
     */
    var firmwareVersion: Int? = null
    var pendingCount: Int? = null
    var pendingValue: Int? = null
    /**
     * Cancelled on disconnect and on every lock-state notification.
     */
    var lockTimer: Timer? = null

    var lockVersion: Int? = null
    var hardwareVersion: Int? = null

    val characteristicsState = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * The handler is registered before the enable request is queued, so authentication
     * notifications always have a receiver.
     */
    override fun initialize() {
        setNotificationCallback(characteristics[LockCharacteristic.Authentication])
            .with(AuthNotificationHandler(this@LockPeripheral, 1))
        enableNotifications(characteristics[LockCharacteristic.Authentication]).enqueue()
    }

    /**
     * Records every lock-service characteristic the device actually has, then reports support only
     * when the three needed for authenticating and locking are all present.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        val lockService = gatt.getService(LockCharacteristic.LockControlService.uuid)
        val result = LinkedHashMap<LockCharacteristic, BluetoothGattCharacteristic>()
        if (lockService != null) {
            result.putAll(
                LockCharacteristic.values().map { characteristic ->
                    characteristic to lockService.getCharacteristic(characteristic.uuid)
                }.mapNotNull { (k, v) ->
                    v?.let { k to it }
                }.toMap()
            )
        }

        // newWriteRequest reads writeType from the characteristic, so these two are written
        // without waiting for a response.
        result[LockCharacteristic.Authentication]?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        result[LockCharacteristic.ActivateLock]?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

        // Battery level lives in a separate service and is added only when that service exists.
        gatt.getService(LockCharacteristic.ServiceBattery.uuid)?.let { batteryService ->
            result[LockCharacteristic.BatteryLevel] = batteryService
                .getCharacteristic(LockCharacteristic.BatteryLevel.uuid)
        }

        characteristics = result

        return characteristics[LockCharacteristic.Authentication] != null &&
            characteristics[LockCharacteristic.LockState] != null &&
            characteristics[LockCharacteristic.ActivateLock] != null
    }

    /**
     * Clearing firmwareVersion forces the color helpers to fail until a version is known again.
     */
    override fun onServicesInvalidated() {
        characteristics = emptyMap()
        firmwareVersion = null
    }

    /**
     * A disconnect mid-transition would otherwise leave Locking or Unlocking in place, so the
     * intended final state is assumed.
     */
    override fun onDisconnected() {
        lockTimer?.cancel()

        if (reportedLockState.value.lockHardwareState == LockHardwareState.Locking) {
            setReportedLockState(SetLockedStateLambda)
        } else if (reportedLockState.value.lockHardwareState == LockHardwareState.Unlocking) {
            setReportedLockState(SetUnlockedStateLambda)
        }
    }

    /**
     * The answer comes back through the AuthNotificationHandler set up in initialize; only a
     * failed write is handled here.
     */
    override fun onReady() {
        // Authenticate
        connectionState.value = ConnectionState.ReadyStateBase.Authenticating
        newWriteRequest(characteristics[LockCharacteristic.Authentication], CryptoUtils.hexToBytes(seedEnc))
            .fail(AuthWriteFailedCallback(this)).enqueue()
    }

    fun onAlarmNotification(data: Data) {
        // Only a first byte of 2 means Active, and every other value means Inactive; a null or
        // empty value throws.
        val alarm = if (data.value!![0].toInt() == 2) AlarmState.Active else AlarmState.Inactive
        logger.debug("Alarm Notification $data $alarm")
        setReportedLockState(AlarmStateUpdate(alarmState = alarm))
    }

    /**
     * Transform that changes only the alarm state.
     */
    class AlarmStateUpdate(private val alarmState: AlarmState): (ReportedLockState) -> ReportedLockState {
        override fun invoke(state: ReportedLockState): ReportedLockState {
            return state.copy(alarmState = alarmState)
        }
    }

    fun onLockStateNotification(data: Data) {
        // Any code outside 0 to 5 maps to Unknown; codes 3 to 5 carry the reason the bolt did not
        // move.
        val safeLockState: LockHardwareState = when (data.value!![0].toInt()) {
            0 -> {
                LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None)
            }
            1 -> {
                LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None)
            }
            2 -> {
                // Assume it's unlocked for safety
                logger.debug("Lock reporting unknown, reporting unlocked for safety...")
                LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None)
            }
            3 -> {
                LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.Movement)
            }
            4 -> {
                LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.BlockedBolt)
            }
            5 -> {
                LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.BlockedBolt)
            }
            else -> {
                logger.warn(null, "Unknown lock state received")
                LockHardwareState.Unknown
            }
        }

        // The update is applied asynchronously, so reportedLockState may still hold the old value
        // right after this call.
        setReportedLockState(LockStateUpdate(lockHardwareState = safeLockState))

        logger.debug("lock state: $safeLockState")
        // Stop the timer
        lockTimer?.cancel()
    }

    /**
     * Transform that changes only the hardware lock state.
     */
    class LockStateUpdate(private val lockHardwareState: LockHardwareState): (ReportedLockState) -> ReportedLockState {
        override fun invoke(state: ReportedLockState): ReportedLockState {
            return state.copy(lockHardwareState = lockHardwareState)
        }
    }

    /**
     * Despite the name, this subscribes: it registers the callback, enables notifications, reports
     * failure to GattSubscribeCallback and, on success, triggers ReadCallback.
     */
    fun writeCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        callback: DataReceivedCallback
    ) {
        setNotificationCallback(characteristic).with(callback)
        enableNotifications(characteristic)
            .fail(GattSubscribeCallback(this@LockPeripheral, characteristic, 1))
            .done(ReadCallback(this@LockPeripheral, characteristic, 1))
            .enqueue()
    }

    /**
     * Uses the characteristic's own write type, which is why the types set in
     * isRequiredServiceSupported matter; a null characteristic falls back to WRITE_TYPE_DEFAULT.
     */
    fun newWriteRequest(characteristic: BluetoothGattCharacteristic?, value: ByteArray?): WriteRequest =
        writeCharacteristic(characteristic, value, characteristic?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)

    fun newRequest(characteristic: BluetoothGattCharacteristic?): ReadRequest = readCharacteristic(characteristic)

    fun setReportedLockState(transform: (ReportedLockState) -> ReportedLockState) {
        // Returns before the transform runs, so callers cannot read the result straight away.
        externalScope.launch {
            mutex.withLock {
                reportedLockState.value = transform(reportedLockState.value)
            }
        }
    }

    fun decodeColors(bs: ByteArray): ArrayList<Color> {
        // Both firmware branches match each element of the hex form of the bytes to the Color with
        // an equal rawValue and drop elements that have no match.
        return if ((firmwareVersion ?: throw IllegalArgumentException("No lock connected, cannot extract colors")) >= 29) {
            CryptoUtils.bytesToHex("", bs).mapNotNull { b ->
                Color.values().find { it.rawValue == b }
            }.let {
                ArrayList(it)
            }
        } else {
            CryptoUtils.bytesToHex("", bs).mapNotNull { b ->
                Color.values().find { it.rawValue == b }
            }.let {
                ArrayList(it)
            }
        }
    }

    fun encodeColors(list: List<Color>): ByteArray {
        // Sanity check
        if (list.size != 6) {
            throw IllegalStateException("Code must be 6 colors in length")
        }

        // Newer firmware packs one color per byte behind 10 zero bytes, older firmware two per byte behind 13
        return (firmwareVersion ?: throw IllegalArgumentException("No lock connected, cannot extract colors")).let {
            // With one-character raw values, both layouts give 16 bytes: 10 + 6 for newer firmware
            // and 13 + 3 for older, where digits 1,2,3,4,5,6 pack into 0x12, 0x34, 0x56.
            if (it >= 29) 10 to 1 else 13 to 2 }
            .let { (padding, chunkSize) ->
                val payload = list.map { it.rawValue }
                    .joinToString("")
                    .chunked(chunkSize)
                    .map { it.toInt(16).toByte() }
                // The zero padding comes before the payload, so the colors fill the last bytes.
                List(padding) {
                    0x0.toByte()
                } + payload
            }.toByteArray()
    }

    /**
     * Derives an AES-256 key and IV from the passphrase and the salt in the encoded key, then
     * decrypts the ciphertext into the raw lock key used to encrypt commands.
     */
    fun decryptLockKey(): ByteArray {
        // use password phrase to decrypt
        val passPhrase = lockKeyPassPhrase
        val keyEnc = lockKeyEncoded.toByteArray()
        val decoded = Base64.decode(keyEnc, Base64.NO_WRAP)
        // The first 8 decoded bytes are skipped, bytes 8 to 15 are the salt, and the rest is
        // ciphertext.
        val salt = Arrays.copyOfRange(decoded, 8, 16)
        val ciphertext = Arrays.copyOfRange(decoded, 16, decoded.size)
        //initialize key and iv
        val key = ByteArray(32)
        val iv = ByteArray(16)
        val passwordBytes = passPhrase.toByteArray()
        val result = ByteArray(48)
        val digest = MessageDigest.getInstance("MD5")
        var temp: ByteArray? = null
        var i = 0
        // Each round hashes the previous digest, the passphrase and the salt; with 16-byte MD5
        // digests, i steps 0, 4, 8 and stops at 12 once 48 bytes are filled.
        while (i < 12) {
            if (temp != null) digest.update(temp)
            digest.update(passwordBytes)
            temp = digest.digest(salt)
            digest.reset()

            // The min keeps the copy inside result: at i = 8 only (12 - 8) * 4 = 16 bytes remain.
            System.arraycopy(temp, 0, result, i * 4, min(temp.size, (12 - i) * 4))

            i += (temp.size / 4)
        }

        // The first 32 derived bytes form the key and the last 16 form the IV.
        System.arraycopy(result, 0, key, 0, 32)
        System.arraycopy(result, 32, iv, 0, 16)

        //do decrypt
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.DECRYPT_MODE, SecretKeySpec(
                key, "AES"
            ), IvParameterSpec(iv)
        )
        // A wrong passphrase or damaged data throws here; callers catch it and send nothing.
        val decodedData = cipher.doFinal(ciphertext)

        // The plaintext is read as UTF-8 text and converted by hexToBytes into the key bytes.
        return CryptoUtils.hexToBytes(decodedData.toString(Charsets.UTF_8))
    }

    companion object {
        @JvmStatic
        fun resetSingleton() {
        }

        /**
         * Builds the exception without throwing it; the caller decides whether to throw.
         */
        fun lockCommunicationException(details: String) =
            IllegalStateException("Lock Communication Problem : $details")
    }


    /**
     * 12 seconds, i.e. 12000 ms.
     */
    val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(12)
}

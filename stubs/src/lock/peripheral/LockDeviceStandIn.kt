package lock.peripheral

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.ride.data.Level
import crypto.LockCipher
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the smart lock (a device, not rebuilt): answers over Robolectric's Bluetooth
 * shadows in the lock's protocol and keeps its own locked state, alarm and colour code; it
 * passes on the bike's CAN data.
 */
class LockDeviceStandIn(val seed: ByteArray, val key: ByteArray, val firmware: Int = 29) {
    var locked = true
    var alarm = 0
    var colorCode = ByteArray(16).also { it[10] = 0x3; it[11] = 0x1; it[12] = 0x2; it[13] = 0x3; it[14] = 0x1; it[15] = 0x2 }
    var authenticated = false

    /** How long the bolt takes to move before the lock reports its new state (0: at once). */
    var boltMillis = 0L
    private var challenge: ByteArray? = null
    private lateinit var gatt: BluetoothGatt
    private lateinit var app: BluetoothGattCallback

    private fun characteristic(c: LockCharacteristic, props: Int) =
        BluetoothGattCharacteristic(c.uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ))
            // Robolectric answers a read only of a characteristic that holds a value; the answer itself is valueOf's.
            value = ByteArray(1)
        }

    private val all = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY
    private val service = BluetoothGattService(LockCharacteristic.LockControlService.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        listOf(LockCharacteristic.Authentication, LockCharacteristic.LockState, LockCharacteristic.ActivateLock, LockCharacteristic.Alarm,
            LockCharacteristic.ColorCode, LockCharacteristic.FirmwareVersion, LockCharacteristic.CanData).forEach { addCharacteristic(characteristic(it, all)) }
    }

    fun device(): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01").also { device ->
        Shadow.extract<ShadowBluetoothDevice>(device).setGattConnectionInterceptor { g ->
            gatt = g
            val shadow = Shadow.extract<ShadowBluetoothGatt>(g)
            app = shadow.gattCallback
            shadow.addDiscoverableService(service)
            service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
            shadow.setGattCallback(AnsweringGattCallback(app, ::valueOf, ::onWrite))
            Shadow.extract<ShadowBluetoothDevice>(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    private fun notify(c: LockCharacteristic, value: ByteArray) {
        val ch = service.getCharacteristic(c.uuid)
        ch.value = value
        app.onCharacteristicChanged(gatt, ch, value)
    }

    private fun valueOf(c: UUID): ByteArray = when (c) {
        LockCharacteristic.LockState.uuid -> byteArrayOf(if (locked) 1 else 0)
        LockCharacteristic.Alarm.uuid -> byteArrayOf(alarm.toByte())
        LockCharacteristic.ColorCode.uuid -> LockCipher.encrypt(key, colorCode)
        LockCharacteristic.FirmwareVersion.uuid -> byteArrayOf(firmware.toByte(), 1, 1)
        else -> ByteArray(0)
    }

    /** Steps of the protocol: seed, challenge answer, then lock commands with a sequence number. */
    private fun onWrite(c: UUID, value: ByteArray) {
        when (c) {
            LockCharacteristic.Authentication.uuid -> when {
                challenge == null && value.contentEquals(seed) -> {
                    challenge = ByteArray(16) { (it * 7 + 3).toByte() }
                    notify(LockCharacteristic.Authentication, LockCipher.encrypt(key, challenge!!))
                }
                challenge != null -> {
                    val expected = challenge!!.copyOf().also { it[15] = (it[15] + 1).toByte() }
                    authenticated = LockCipher.decrypt(key, value).contentEquals(expected)
                }
            }
            LockCharacteristic.ActivateLock.uuid -> if (authenticated) {
                val command = LockCipher.decrypt(key, value)[2].toInt()
                moveBolt {
                    when (command) {
                        1 -> locked = false
                        2 -> locked = true
                    }
                    notify(LockCharacteristic.LockState, valueOf(LockCharacteristic.LockState.uuid))
                }
            }
            LockCharacteristic.ColorCode.uuid -> if (authenticated) colorCode = LockCipher.decrypt(key, value)
            LockCharacteristic.Alarm.uuid -> if (authenticated && value.firstOrNull() == 3.toByte()) {
                alarm = 0
                notify(LockCharacteristic.Alarm, byteArrayOf(0))
            }
        }
    }

    private fun moveBolt(move: () -> Unit) {
        if (boltMillis == 0L) move() else Handler(Looper.getMainLooper()).postDelayed(move, boltMillis)
    }

    fun triggerAlarm() {
        alarm = 2
        notify(LockCharacteristic.Alarm, byteArrayOf(2))
    }

    /**
     * The bike's CAN data frame, as the lock passes it on: speed, trip, total and remaining distance in tenths (speed and
     * remaining range 16-bit, trip and total 32-bit, little-endian), then the assist level (1 low, 2 high, 0 off).
     */
    fun sendCanData(speed: Double, trip: Double, total: Double, remaining: Double, assist: Level) {
        fun tenths(value: Double, size: Int) = ByteArray(size) { (Math.round(value * 10) shr (8 * it)).toByte() }
        notify(LockCharacteristic.CanData, tenths(speed, 2) + tenths(trip, 4) + tenths(total, 4) + tenths(remaining, 2) +
            byteArrayOf(when (assist) { Level.Low -> 1; Level.High -> 2; else -> 0 }))
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The server's form of the key: OpenSSL "Salted__" AES-256-CBC of its hex text, key and IV from MD5 rounds. */
        fun encodeKey(key: ByteArray, passPhrase: String): String {
            val salt = ByteArray(8) { (it + 1).toByte() }
            val derived = ByteArray(48)
            var prev = ByteArray(0)
            for (i in 0 until 3) {
                val md = MessageDigest.getInstance("MD5")
                md.update(prev); md.update(passPhrase.toByteArray()); prev = md.digest(salt)
                System.arraycopy(prev, 0, derived, i * 16, 16)
            }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(derived.copyOf(32), "AES"), IvParameterSpec(derived.copyOfRange(32, 48)))
            val body = cipher.doFinal(key.joinToString("") { "%02x".format(it) }.toByteArray())
            return Base64.encodeToString("Salted__".toByteArray() + salt + body, Base64.NO_WRAP)
        }
    }
}

/**
 * The device's side of a GATT connection in a stand-in: the app's callbacks [app] are passed on, a read is answered
 * with [valueOf] of the characteristic, and what the app wrote goes to [onWrite] after the app hears that it was written.
 */
class AnsweringGattCallback(
    private val app: BluetoothGattCallback,
    private val valueOf: (UUID) -> ByteArray,
    private val onWrite: (UUID, ByteArray) -> Unit,
) : BluetoothGattCallback() {
    override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
    override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
    override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
    override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
        app.onCharacteristicRead(g, c, valueOf(c.uuid).also { c.value = it }, status)
    override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
        app.onCharacteristicRead(g, c.also { it.value = valueOf(c.uuid) }, status)
    override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
        val written = Shadow.extract<ShadowBluetoothGatt>(g).latestWrittenBytes
        app.onCharacteristicWrite(g, c, status)
        onWrite(c.uuid, written)
    }
}

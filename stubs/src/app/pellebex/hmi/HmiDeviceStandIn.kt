package app.pellebex.hmi

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import crypto.LockCipher
import lock.peripheral.AnsweringGattCallback
import lock.peripheral.LockDeviceStandIn
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.properties.Delegates

/**
 * Stand-in for the e-bike's HMI (a device, not rebuilt): under the vehicle's advertising name and address it answers
 * over Robolectric's Bluetooth shadows as `HmiBleManager` talks to it. Asked on the public key characteristic for its
 * public key and its nonce, it answers each behind 0x80 and the request's byte; the session key is the two joined.
 * It then serves the values it is given, encrypted with that key (the manufacturer name in plain text), and notifies
 * each one as it changes.
 */
class HmiDeviceStandIn(val name: String, val address: String) {
    val publicKey = ByteArray(8) { (it * 13 + 1).toByte() }
    val nonce = ByteArray(8) { (it * 5 + 2).toByte() }
    var authenticated = false

    var batterySoc by changes(80, HmiCharacteristic.BatteryState)
    var cells by changes(List(10) { 3900 + it }, HmiCharacteristic.BatteryCells)
    var speed by changes(0, HmiCharacteristic.CurrentSpeed)
    var totalMileage by changes(1204, HmiCharacteristic.TotalMileage)
    var remainingMileage by changes(62, HmiCharacteristic.RemainingMileage)
    var lights by changes(0, HmiCharacteristic.Lights)
    var assistLevel by changes(1, HmiCharacteristic.AssistLevel)
    /** Motor controller, battery (four bytes) and HMI errors. */
    var errors by changes(Triple(0, 0L, 0), HmiCharacteristic.ErrorState)
    /** HMI firmware (two letters, four numbers), battery firmware (bytes 7 to 10), motor controller (11 to 14), HMI hardware. */
    var versions by changes(byteArrayOf(49, 50, 3, 7, 0, 2, 0, 1, 4, 0, 2, 2, 1, 0, 9, 5), HmiCharacteristic.Versions)
    var manufacturer = "Velratix Mobility"

    private lateinit var gatt: BluetoothGatt
    private lateinit var app: BluetoothGattCallback
    private val key get() = publicKey + nonce

    private fun <T> changes(initial: T, c: HmiCharacteristic) = Delegates.observable(initial) { _, _, _ -> if (authenticated) notify(c, valueOf(c.uuid)) }

    private fun characteristic(c: HmiCharacteristic, props: Int) =
        BluetoothGattCharacteristic(c.uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(LockDeviceStandIn.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ))
            // Robolectric answers a read only of a characteristic that holds a value; the answer itself is valueOf's.
            value = ByteArray(1)
        }

    private val readNotify = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY
    private val service = BluetoothGattService(HmiCharacteristic.HmiService.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(characteristic(HmiCharacteristic.PublicKey, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        listOf(HmiCharacteristic.BatteryState, HmiCharacteristic.BatteryCells, HmiCharacteristic.CurrentSpeed, HmiCharacteristic.TotalMileage,
            HmiCharacteristic.RemainingMileage, HmiCharacteristic.Lights, HmiCharacteristic.AssistLevel, HmiCharacteristic.ErrorState)
            .forEach { addCharacteristic(characteristic(it, readNotify)) }
        addCharacteristic(characteristic(HmiCharacteristic.Versions, BluetoothGattCharacteristic.PROPERTY_READ))
    }
    private val deviceInformation = BluetoothGattService(HmiCharacteristic.DeviceInformationService.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(characteristic(HmiCharacteristic.ManufacturerName, BluetoothGattCharacteristic.PROPERTY_READ))
    }

    /** The bike as the system knows it (scan result or companion association): connecting to it reaches this stand-in. */
    fun device(): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).also { device ->
        Shadow.extract<ShadowBluetoothDevice>(device).setName(name)
        Shadow.extract<ShadowBluetoothDevice>(device).setGattConnectionInterceptor { g ->
            gatt = g
            authenticated = false
            val shadow = Shadow.extract<ShadowBluetoothGatt>(g)
            app = shadow.gattCallback
            listOf(service, deviceInformation).forEach { s ->
                shadow.addDiscoverableService(s)
                s.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
            }
            shadow.setGattCallback(AnsweringGattCallback(app, ::valueOf, ::onWrite))
            Shadow.extract<ShadowBluetoothDevice>(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    private fun notify(c: HmiCharacteristic, value: ByteArray) {
        val ch = (service.getCharacteristic(c.uuid) ?: return)
        ch.value = value
        app.onCharacteristicChanged(gatt, ch, value)
    }

    private fun encrypted(plain: ByteArray): ByteArray = LockCipher.encrypt(key, plain.copyOf((plain.size + 15) / 16 * 16))

    private fun bytes(size: Int, fill: ByteBuffer.() -> Unit): ByteArray =
        ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(fill).array()

    private fun valueOf(c: UUID): ByteArray = when {
        c == HmiCharacteristic.ManufacturerName.uuid -> manufacturer.toByteArray()
        !authenticated -> ByteArray(0)
        c == HmiCharacteristic.BatteryState.uuid -> encrypted(bytes(16) {
            // Pack voltage, current, state of charge and health, inner state, five temperatures, remaining and full capacity.
            putShort(36_400.toShort()); putShort(0); put(batterySoc.toByte()); put(98); put(0)
            put(byteArrayOf(21, 21, 22, 22, 20)); putShort((batterySoc * 140).toShort()); putShort(14_000.toShort())
        })
        c == HmiCharacteristic.BatteryCells.uuid -> encrypted(bytes(2 + 2 * cells.size) {
            put(0); put(cells.size.toByte()); cells.forEach { putShort(it.toShort()) }
        })
        c == HmiCharacteristic.ErrorState.uuid -> encrypted(bytes(16) {
            put(errors.first.toByte()); putInt(errors.second.toInt()); position(8); put(errors.third.toByte())
        })
        c == HmiCharacteristic.Versions.uuid -> encrypted(versions)
        else -> encrypted(bytes(16) {
            putInt(when (c) {
                HmiCharacteristic.CurrentSpeed.uuid -> speed
                HmiCharacteristic.TotalMileage.uuid -> totalMileage
                HmiCharacteristic.RemainingMileage.uuid -> remainingMileage
                HmiCharacteristic.Lights.uuid -> lights
                else -> assistLevel
            })
        })
    }

    /** A request on the public key characteristic is answered there: 0x80, the request's byte, its payload. */
    private fun onWrite(c: UUID, value: ByteArray) {
        if (c != HmiCharacteristic.PublicKey.uuid) return
        val payload = when (value.firstOrNull()) {
            HmiBleManager.RequestType.PublicKey.requestByte -> publicKey
            HmiBleManager.RequestType.Nonce.requestByte -> nonce.also { authenticated = true }
            else -> return
        }
        notify(HmiCharacteristic.PublicKey, byteArrayOf(0x80.toByte(), value[0]) + payload)
    }
}

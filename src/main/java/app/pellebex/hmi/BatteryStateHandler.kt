/*
 * Decodes a battery notification and publishes it on the device's batteryStateFlow as a
 * KnownBatteryState. The payload goes through device.decrypt with the key "batteryState" and the
 * previous value, and a null result leaves the flow untouched.
 */
package app.pellebex.hmi

import bytes.readUInt16OrNull
import bytes.readUInt8OrNull
import java.nio.ByteBuffer
import java.nio.ByteOrder
import no.nordicsemi.android.ble.data.Data

class BatteryStateHandler(private val device: HmiBleManager): Function2<Data, ByteArray?, Unit> {
    override fun invoke(data: Data, last: ByteArray?) {
        val decrypted = device.decrypt(data, "batteryState", last)
        if (decrypted != null) {
            // Bytes 0 to 5 are required: any null among these reads, including a payload under 4
            // bytes for the current, throws before the flow is written.
            val packVoltage = decrypted.readUInt16OrNull(0)!!
            // little-endian signed 16-bit value at offset 2
            val realtimeCurrent = (if (4 > decrypted.size) null else ByteBuffer.wrap(decrypted, 2, 4).order(ByteOrder.LITTLE_ENDIAN).short)!!
            val batterySOC = decrypted.readUInt8OrNull(4)!!
            val batterySOH = decrypted.readUInt8OrNull(5)!!
            // innerState takes byte 6 as the String built by device.readStringAt rather than as a
            // number.
            val batteryInnerState = device.readStringAt(decrypted, 6, "batteryInnerState")
            // Later fields stay nullable, so the state can be published without them.
            val cellTemp1 = decrypted.readUInt8OrNull(7)
            val cellTemp2 = decrypted.readUInt8OrNull(8)
            val dsgTemp = decrypted.readUInt8OrNull(9)
            val chgTemp = decrypted.readUInt8OrNull(10)
            val preStartTemp = decrypted.readUInt8OrNull(11)
            val remainingCapacity = decrypted.readUInt16OrNull(12)
            val fullChargeCapacity = decrypted.readUInt16OrNull(14)

            device.batteryStateFlow.value = BatteryState.KnownBatteryState(
                packVoltage,
                realtimeCurrent,
                batterySOC,
                batterySOH,
                batteryInnerState,
                cellTemp1,
                cellTemp2,
                dsgTemp,
                chgTemp,
                preStartTemp,
                remainingCapacity,
                fullChargeCapacity
            )
        }
    }
}

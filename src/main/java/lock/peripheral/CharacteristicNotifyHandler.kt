/*
 * Dispatches characteristic notifications by kind. Kind 0 passes alarm data to the peripheral.
 * Kind 1 decodes a binary vehicle data frame into CanData and emits the result to the peripheral's
 * canDataPublisher on its external scope. Raw unsigned fields go through the peripheral-bound
 * RoundedOneDecimalLambda before they are stored as doubles.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import app.ride.data.CanData
import app.ride.data.Level
import binary.readUInt32
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import java.time.ZoneOffset
import java.time.ZonedDateTime

class CharacteristicNotifyHandler(
    private val kind: Int,
    private val target: Any,
) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (kind) {
            0 -> (target as LockPeripheral).onAlarmNotification(data)
            1 -> {
                val peripheral = target as LockPeripheral
                val toSignedInt : (UInt) -> Number = RoundedOneDecimalLambda(peripheral)
                // Little-endian 16-bit values at offsets 0 and 10, 32-bit values at offsets 2 and 6,
                // brightness level at offset 12.
                fun decoder(bytes: ByteArray) =
                    CanData(
                        timestamp = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC),
                        speedInKmPerHour = (toSignedInt((((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff)).toUInt()) as Number).toDouble(),
                        travelMileageInKm = (toSignedInt(bytes.readUInt32(2)) as Number).toDouble(),
                        totalMileageInKm = (toSignedInt(bytes.readUInt32(6)) as Number).toDouble(),
                        remainingMileageInKm = (toSignedInt((((bytes[11].toInt() and 0xff) shl 8) or (bytes[10].toInt() and 0xff)).toUInt()) as Number).toDouble(),
                        assistMode = when (bytes[12].toInt()) {
                            // Assist byte 1 maps to Low and 2 maps to High; any other value,
                            // including 0, maps to Off.
                            1 -> Level.Low
                            2 -> Level.High
                            else -> Level.Off
                        }
                    )
                // Returns null when the payload is null or decoding throws, and logs the decoding
                // error. A 12-byte frame, for example, fails on bytes[12].
                fun processNotification(data: Data) =
                    data.value?.let { bytes ->
                        try {
                            decoder(bytes)
                        } catch (e: Exception) {
                            peripheral.logger.error(LockPeripheral.lockCommunicationException("could not read can data ${e.localizedMessage}"))
                            null
                        }
                    }

                val canData = processNotification(data)
                // A null result is emitted as well, so collectors see a failed frame as null. The
                // emit is launched on the external scope because this callback cannot suspend.
                peripheral.externalScope.launch { peripheral.canDataPublisher.emit(canData) }
            }
            else -> {
                if (data.size() == 1) {
                    data.getIntValue(Data.FORMAT_UINT8, 0)!!.toInt()
                }
            }
        }
    }
}

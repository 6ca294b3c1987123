package lock.peripheral

import android.bluetooth.BluetoothDevice
import app.ride.data.CanData
import app.ride.data.Level2
import binary.readUInt32
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import webview.compat.WebViewCompatHelper
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * kind picks the role: 0 handles alarm notifications and 1 decodes CAN data. target must have the
 * matching type, or the cast throws.
 */
class CharacteristicNotifyHandler(
    private val kind: Int,
    private val target: Any,
) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (kind) {
            0 -> (target as LockPeripheral).onAlarmNotification(data)
            1 -> {
                val peripheral = target as LockPeripheral
                // A frame needs at least 13 bytes. For example, bytes 0x34 and 0x12 at offsets 0
                // and 1 give 0x1234 (4660) before toSignedInt. The timestamp is taken at decode
                // time, in UTC.
                val toSignedInt : (UInt) -> Number = RoundedOneDecimalLambda(peripheral)
                // Little-endian 16-bit values at offsets 0 and 10, 32-bit values at offsets 2 and 6,
                // brightness level at offset 12.
                fun decoder(bytes: ByteArray) =
                    CanData(
                        time = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC),
                        root = (toSignedInt((((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff)).toUInt()) as Number).toDouble(),
                        yaw = (toSignedInt(bytes.readUInt32(2)) as Number).toDouble(),
                        pitch = (toSignedInt(bytes.readUInt32(6)) as Number).toDouble(),
                        y = (toSignedInt((((bytes[11].toInt() and 0xff) shl 8) or (bytes[10].toInt() and 0xff)).toUInt()) as Number).toDouble(),
                        ledBrightness = when (bytes[12].toInt()) {
                            // Any brightness byte other than 1 or 2 maps to Off.
                            1 -> Level2.Low
                            2 -> Level2.High
                            else -> Level2.Off
                        }
                    )
                // Gives null when there are no bytes. A short or malformed frame throws inside
                // decoder and is logged, and it also gives null.
                fun processNotification(data: Data) =
                    data.value?.let { bytes ->
                        try {
                            decoder(bytes)
                        } catch (e: Exception) {
                            peripheral.logger.error(WebViewCompatHelper.lockCommunicationException("could not read can data ${e.localizedMessage}"))
                            null
                        }
                    }

                val canData = processNotification(data)
                // Null is emitted too, so subscribers also see frames that could not be read.
                peripheral.scope.launch { peripheral.canDataPublisher.emit(canData) }
            }
            else -> {
                val handler = target as BleManagerHandler
                if (data.size() == 1) {
                    data.getIntValue(17, 0)!!.toInt()
                    handler.d!!
                }
            }
        }
    }
}

/*
 * Decrypts a battery-information notification, parses its part, offset and size header, and queues
 * a BatteryInformationResponse on the device; packets that cannot be decrypted or parsed are
 * logged and dropped.
 */
package app.pellebex.hmi

import java.util.concurrent.CancellationException
import bytes.readUInt8OrNull
import no.nordicsemi.android.ble.data.Data

class BatteryInformationHandler(private val device: HmiBleManager) : (Data, ByteArray?) -> Unit {
    override fun invoke(data: Data, decryptionKey: ByteArray?) {
        val value = device.decrypt(data, "batteryInformation", decryptionKey)
        // This is logged before the null check, so packets that fail to decrypt are still traced.
        device.logger.verbose("Received battery info response $data")
        if (value == null) {
            device.logger.info("Could not decode battery information response")
            return
        }

        val partId = value.getOrNull(0)
        // An ID matching no BatteryInfoPart.rawValue yields null, and the packet ends in the
        // parse-failure log.
        val part = BatteryInfoPart.values().find { it.rawValue == partId }

        device.logger.verbose("Received battery info response for part $part $data")

        // Offset keeps the raw signed byte, while size goes through readUInt8OrNull instead.
        val offset: Byte? = value.getOrNull(1)
        val size = value.readUInt8OrNull(2)
        // The payload starts at index 3, so a shorter array yields an empty payload.
        val dataBytes = value.drop(3).toByteArray()
        if ((part != null) && (offset != null) && (size != null)) {
            try {
                @Suppress("ARRAY_EQUALITY_OPERATOR_CAN_BE_USED")
                device.batteryInfoResponses.trySend(
                    BatteryInformationResponse(
                        part,
                        offset,
                        size,
                        dataBytes
                    )
                )
            } catch (e: Throwable) {
                // Cancellation is logged with the part; other throwables are logged plainly.
                if (e is CancellationException) {
                    device.logger.errorWithMessage(e, "Exception while emitting battery part $part")
                } else {
                    device.logger.error(e)
                }
            }
        } else {
            device.logger.info("Could not parse battery information response with $part, $offset, $size, $dataBytes")
        }
    }
}

/*
 * Parses a BLE notification into an OTA command response and publishes it on the manager's
 * otaResponses flow. A frame must be at least six bytes long, start and end with fixed marker
 * bytes, declare a payload length that fits, and carry a CRC that matches the bytes before it. Any
 * failed check is logged and null is emitted in place of a command.
 */
package app.pellebex.hmi

import app.bytes.NavGraphs
import app.text.ByteFormat
import no.nordicsemi.android.ble.data.Data

class OtaResponseHandler(
    private val manager: HmiBleManager
) : (Data, ByteArray) -> Unit {
    override fun invoke(data: Data, bytes: ByteArray) {
        val otaResponses = manager.otaResponses
        val logger = manager.logger
        val rawData = data.value
        val command = if (rawData == null) {
            logger.info("[OTAUpgrade] buildFromBytes RawData is null")
            null
        } else {
            val responseBytes = rawData.copyOf()
            if (responseBytes.size < 6) {
                logger.info(
                    "[OTAUpgrade] buildFromBytes RawData size ${responseBytes.size} < 6"
                )
                null
            } else if (responseBytes[0] != 0x55.toByte() || responseBytes[responseBytes.size - 1] != 0x45.toByte()) {
                logger.info(
                    "[OTAUpgrade] buildFromBytes RawData start ${rawData[0]}, " +
                    "end ${rawData[rawData.size - 1]} doesn't match"
                )
                null
            } else {
                val commandCode = rawData[1]
                // Declared payload length, read from offset 2.
                val responseCode = NavGraphs.readInt(rawData, 2)
                // The length must leave room for four header bytes and two CRC bytes; an 11-byte
                // frame allows at most 5.
                if (responseCode < 0 || responseCode > rawData.size - 6) {
                    logger.info(
                        "[OTAUpgrade] buildFromBytes RawData length $responseCode " +
                        "doesn't fit size ${rawData.size}"
                    )
                    null
                } else {
                    // End of payload: the payload runs from byte 4 up to here, and the CRC is the
                    // two bytes after it. With length 4, the payload is bytes 4-7 and the CRC is
                    // bytes 8-9.
                    val buffer = responseCode + 4
                    val parsedResponseCode = rawData.copyOfRange(4, buffer)
                    val crc = NavGraphs.readInt(rawData.copyOfRange(buffer, responseCode + 6), 0)
                    // The CRC covers header and payload, bytes 0 up to the payload end.
                    val calculatedCrc = NavGraphs.calculateCrc(rawData.copyOfRange(0, buffer))
                    if (crc != calculatedCrc) {
                        logger.info(
                            "[OTAUpgrade] buildFromBytes CRC mismatch, " +
                            "rx: ${crc.toLong() and 4294967295L}, calc: ${calculatedCrc.toLong() and 4294967295L}"
                        )
                        null
                    } else {
                        logger.verbose(
                            "[OTAUpgrade] CMD ${commandCode.toInt() and 255} Response: ${ByteFormat.toHex(
                                " ", parsedResponseCode
                            )}"
                        )
                        OtaFwUpgradeCommand(commandCode, parsedResponseCode)
                    }
                }
            }
        }
        // tryEmit does not suspend; nulls for rejected frames are emitted the same way as
        // commands.
        otaResponses.tryEmit(command)
    }
}

/*
 * Decrypts a battery-cells notification, splits off a two-byte header and queues the remaining
 * bytes as a BatteryCellResponse on the device.
 */
package app.pellebex.hmi

import bytes.readUInt8OrNull
import no.nordicsemi.android.ble.data.Data

class BatteryCellsHandler(private val device: HmiBleManager) : (Data, ByteArray?) -> Unit {
    override fun invoke(data: Data, bs: ByteArray?) {
        val value = device.decrypt(data, "batteryCells", bs)
        // Input that cannot be decrypted is logged and dropped.
        if (value == null) {
            device.logger.info("Could not decode battery cells response")
            return
        }

        val part = value.readUInt8OrNull(0)
        val totalParts = value.readUInt8OrNull(1)

        // If either header read yields null, nothing is sent; the result of trySend is ignored.
        if ((part != null) && (totalParts != null)) {
            @Suppress("ARRAY_EQUALITY_OPERATOR_CAN_BE_USED")
            device.batteryCellsResponses.trySend(
                BatteryCellResponse(
                    part,
                    totalParts,
                    value.drop(2).toByteArray()
                )
            )
        }
    }
}

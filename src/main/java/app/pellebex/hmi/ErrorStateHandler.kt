/*
 * Turns an error notification into a RawErrorStatus of numbers on rawErrorStatusFlow and an
 * ErrorStatus of strings on errorStatusFlow. The payload is first decrypted with the key
 * "errorState". Byte 0 carries motor controller errors, bytes 1 to 4 battery errors and byte 8 HMI
 * errors.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothGattService
import bytes.readUInt8OrNull
import no.nordicsemi.android.ble.data.Data

class ErrorStateHandler(val device: HmiBleManager, service: BluetoothGattService) : Function2<Data, ByteArray?, Unit> {
    override fun invoke(data: Data, last: ByteArray?) {
        val encrypted = data.value

        // If decrypt throws, a warning is logged and the raw data.value is parsed instead, and a
        // null from either path publishes nothing.
        val decrypted = try {
            device.decrypt(data, "errorState", last)
        } catch (e: Exception) {
            device.logger.warn(e, "unable to decrypt error data, trying raw form ")
            encrypted
        }

        if (decrypted != null) {
            val rawErrorStatus = device.rawErrorStatusFlow

            // Each missing field becomes 0 after being logged. The battery field needs at least 5
            // bytes and reads bytes 1 to 4 as unsigned little-endian, so 01 00 00 00 gives 1.
            rawErrorStatus.value = RawErrorStatus(
                decrypted.readUInt8OrNull(0)
                    ?: (
                        {
                            device.logger.info("error characteristic missing MC Errors")
                            0
                        }
                    )(),
                decrypted.readUInt8OrNull(8) ?: (
                        {
                            device.logger.debug("error characteristic missing HMI Errors")
                            0
                        }
                    )(),
                // battery errors are read from bytes 1 to 4
                (if (5 > Data(decrypted).size()) null else Data(decrypted).getLongValue(Data.FORMAT_UINT32_LE, 1)) ?: (
                        {
                            device.logger.info("error characteristic missing battery Errors")
                            0L
                        }
                )()
            )

            // Here a missing byte 0 gives the text "null", since toString runs on the nullable
            // read.
            device.errorStatusFlow.value =
                ErrorStatus(
                    motorControllerErrors = decrypted.readUInt8OrNull(0).toString(),
                    batteryErrors1 = device.readStringAt(decrypted, 1, "battery"),
                    batteryErrors2 = device.readStringAt(decrypted, 2, "battery"),
                    batteryErrors3 = device.readStringAt(decrypted, 3, "battery"),
                    batteryErrors4 = device.readStringAt(decrypted, 4, "battery"),
                    hmiErrors = device.readStringAt(decrypted, 8, "rc9Errors")
                )
        }
    }
}

/*
 * Turns a firmware-update notification into the manager's fwUpgradeStatus value. The payload is
 * decrypted through the manager, and a failed decryption stores null. Byte 0 selects the state,
 * and byte 1, where it is read, carries a percentage or an error code.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothGattService
import bytes.readUInt8OrNull
import no.nordicsemi.android.ble.data.Data

class FwUpdateStateHandler(
    private val manager: HmiBleManager,
    service: BluetoothGattService,
) : (Data, ByteArray?) -> Unit {

    override fun invoke(data: Data, decryptionKey: ByteArray?) {
        val value = manager.decrypt(data, "fwUpdate", decryptionKey)

        manager.fwUpgradeStatus.value = if (value == null) null else {

            when (val updateState = value.readUInt8OrNull(0)) {
                // A missing first byte is treated like an unknown state byte: both become a
                // generic Failure with code 0.
                null, -> {
                    manager.logger.error("Unexpected FW state $updateState")
                    UpgradeStatus.Failure(0)
                }

                0 -> UpgradeStatus.Finished.INSTANCE
                // States 1 and 2 report progress. Without a second byte the status becomes null
                // rather than a failure, so payload [1, 40] gives FirmwareUpgrade(40) but [1]
                // gives null.
                1 -> {
                    val percent = value.readUInt8OrNull(1)?.toInt()
                    if (percent == null) {
                        manager.logger.error("FW Update percentage not a valid UInt8")
                        null
                    } else {
                        UpgradeStatus.FirmwareUpgrade(percent)
                    }
                }

                2 -> {
                    val percent = value.readUInt8OrNull(1)?.toInt()
                    if (percent == null) {
                        manager.logger.error("FW Update percentage not a valid UInt8")
                        null
                    } else {
                        UpgradeStatus.BootloaderUpgrade(percent)
                    }
                }

                3 -> {
                    val errorCode = value.readUInt8OrNull(1)?.toInt()
                    if (errorCode == null) {
                        manager.logger.error("FW Update percentage not a valid UInt8")
                        UpgradeStatus.Failure(0)
                    } else if (errorCode == 0) {
                        UpgradeStatus.Idle.INSTANCE
                    } else {
                        UpgradeStatus.Failure(errorCode)
                    }
                }

                else -> {
                    manager.logger.error("Unexpected FW state $updateState")
                    UpgradeStatus.Failure(0)
                }
            }
        }
    }
}

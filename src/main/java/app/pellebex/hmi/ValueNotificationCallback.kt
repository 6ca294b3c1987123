/*
 * For an HmiBleManager, each public key notification is checked as hex text, and its payload is
 * filed under the matching RequestType before authentication is rechecked. For a LockPeripheral,
 * three version bytes are copied into fields, the reported lock state and characteristicsState.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import util.CryptoUtils
import lock.peripheral.LockPeripheral
import no.nordicsemi.android.ble.data.Data

/**
 * Handles public key notifications of the HMI (kind 0) and the version read of the lock (any other kind).
 */
class ValueNotificationCallback(
    private val owner: BleManager,
    private val kind: Int
) : DataReceivedCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when (kind) {
            0 -> {
                val manager = owner as HmiBleManager
                val hexString = data.value?.let { CryptoUtils.bytesToHex("", it) }
                manager.logger.verbose("Received another public key callback $manager $hexString")
                // Once a key is set, further callbacks are logged as errors and ignored, and
                // responses is left untouched.
                if (manager.authenticatedKey != null) {
                    manager.logger.error(IllegalStateException("Received an extra public key callback after being authenticated"))
                    return
                }

                // A null value, a wrong leading byte and an unknown request type each set
                // authenticationFailed and enqueue a disconnect before returning.
                if (hexString == null) {
                    manager.logger.info("Public key notification data is empty")
                    manager.authenticationFailed = true
                    manager.disconnect().enqueue()
                    return
                }

                if (!hexString.startsWith("80")) {
                    manager.logger.info("Public key notification data starts incorrectly ($hexString)")
                    manager.authenticationFailed = true
                    manager.disconnect().enqueue()
                    return
                }

                // For example, the hex "8001abcd" leaves "01abcd", so the token "01" parses to 1
                // and selects the RequestType whose requestByte is 1, and "abcd" becomes the
                // payload. Tokens above 7f turn negative through toByte.
                val secondSegment = hexString.drop(2)
                val payloadToken = secondSegment.take(2)
                val matchedKind = HmiBleManager.RequestType.values().find {
                    it.requestByte == payloadToken.toIntOrNull(16)?.toByte()
                }
                if (matchedKind == null) {
                    manager.logger.info("Unexpected data received via public key characteristic")
                    manager.authenticationFailed = true
                    manager.disconnect().enqueue()
                    return
                }

                val payload = secondSegment.drop(2)
                // A repeated request type overwrites its earlier payload, and checkAuthentication
                // runs after every accepted response.
                manager.responses[matchedKind] = payload
                manager.checkAuthentication()
            }

            else -> {
                val peripheral = owner as LockPeripheral
                // The data must hold at least three bytes: a null value throws
                // NullPointerException and a shorter array throws ArrayIndexOutOfBoundsException.
                val bytes = data.value!!
                // Bytes are signed, so a byte 0x81 is read as -127, not 129.
                peripheral.firmwareVersion = bytes[0].toInt()
                peripheral.lockVersion = bytes[1].toInt()
                peripheral.hardwareVersion = bytes[2].toInt()
                peripheral.setReportedLockState {
                    it.copy(
                        firmwareVersion = peripheral.firmwareVersion,
                        lockVersion = peripheral.lockVersion,
                        hardwareVersion = peripheral.hardwareVersion
                    )
                }
                peripheral.characteristicsState.value = mapOf(
                    "firmwareVersion" to peripheral.firmwareVersion.toString(),
                    "lockVersion" to peripheral.lockVersion.toString(),
                    "hardwareVersion" to peripheral.hardwareVersion.toString()
                )
                peripheral.logger.verbose(
                    "Read versions fw ${peripheral.firmwareVersion} lock ${peripheral.lockVersion} hw ${peripheral.hardwareVersion}}"
                )
            }
        }
    }
}

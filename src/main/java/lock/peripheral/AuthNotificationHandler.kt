/*
 * Handles notifications from one characteristic. Kind 0 passes lock-state data to the peripheral.
 * Any other kind treats the payload as a 16-byte encrypted challenge, which is decrypted with the
 * lock key, has its last byte bumped, and is re-encrypted and written to the Authentication
 * characteristic. A successful write runs OnConnectedCallback and a failed one runs
 * AuthWriteErrorCallback. A bad size or a decryption error logs a communication exception and
 * resets the LockPeripheral singleton.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import crypto.LockCipher
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data

class AuthNotificationHandler(private val peripheral: LockPeripheral, private val kind: Int) : DataReceivedCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        when(kind) {
            0 -> peripheral.onLockStateNotification(data)
            else -> {
                peripheral.logger.verbose("Authentication Notification $data")
                // Only a 16-byte payload is answered; a 15-byte payload, for example, falls to the
                // else branch and resets.
                if (data.size() == 16) {
                    try {
                        val authKey = peripheral.decryptLockKey()
                        // data.value!! throws on a null payload, and that lands in the catch below
                        // like any decryption failure. The increment below wraps within the byte,
                        // so a last byte of 0xFF becomes 0x00.
                        val challenge = LockCipher.decrypt(
                            authKey, data.value!!
                        )
                        // The response is the decrypted challenge with its last byte incremented.
                        challenge[challenge.size - 1] = (challenge[challenge.size - 1] + 1).toByte()
                        // The write is only enqueued here; its outcome arrives later through the
                        // fail and done callbacks.
                        peripheral.newWriteRequest(
                            peripheral.characteristics[LockCharacteristic.Authentication],
                            LockCipher.encrypt(authKey, challenge)
                        )
                            .fail(
                                AuthWriteErrorCallback(peripheral)
                            ).done(OnConnectedCallback(peripheral)).enqueue()
                    } catch (e: Exception) {
                        peripheral.logger.error(
                            LockPeripheral.lockCommunicationException("Could not authenticate $data")
                        )
                        LockPeripheral.resetSingleton()
                    }
                    return
                } else {
                    peripheral.logger.error(
                        LockPeripheral.lockCommunicationException(
                            "invalid data size received " + data.size()
                        )
                    )
                    LockPeripheral.resetSingleton()
                    return
                }
            }
        }
    }
}

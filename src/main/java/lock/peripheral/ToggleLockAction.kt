/*
 * Sends an encrypted toggle command chosen from the lock's last reported state, or asks the lock
 * for its state when it is unknown or changing. A Locked state sends command code 0x01 with
 * completion going to BleSuccessCallback, and Unlocked sends 0x02 with completion going to
 * OnCloseCompletedCallback. Each command is 16 bytes: the sequence number in bytes 0 and 1, the
 * code in byte 2, and zeros after that. The whole command is encrypted with the key from
 * decryptLockKey and written to ActivateLock.
 */
package lock.peripheral

import app.pellebex.hmi.BleSuccessCallback
import app.pellebex.hmi.CharacteristicCallback
import co.velratix.rider.usecase.lock.LockHardwareState
import util.CryptoUtils

class ToggleLockAction(private val peripheral: LockPeripheral) : () -> Unit {

    override fun invoke() {
        // The state is read once, so both branches below act on the same snapshot even if an
        // update lands in between.
        val reportedLockState = peripheral.reportedLockState.value
        when(reportedLockState.lockHardwareState){
            is LockHardwareState.Locked -> {
                try {
                    val command = ByteArray(16)
                    command[2] = 0x01
                    val characteristic = peripheral.characteristics[LockCharacteristic.ActivateLock]

                    val key: ByteArray = peripheral.decryptLockKey()
                    // The low byte comes first, e.g. sequence number 1 gives 0x01, 0x00.
                    command[0] = (peripheral.sequenceNumber and 0xFF).toByte()
                    command[1] = (peripheral.sequenceNumber shr 8).toByte()
                    val syncedBytes: ByteArray? = CryptoUtils.encrypt(key, command)
                    peripheral.newWriteRequest(characteristic, syncedBytes)
                        .done(BleSuccessCallback(peripheral, 1)).enqueue()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            is LockHardwareState.Unlocked -> {
                try {
                    val command = ByteArray(16)
                    command[2] = 0x02
                    val characteristic = peripheral.characteristics[LockCharacteristic.ActivateLock]

                    val key: ByteArray = peripheral.decryptLockKey()
                    command[0] = (peripheral.sequenceNumber and 0xFF).toByte()
                    command[1] = (peripheral.sequenceNumber shr 8).toByte()
                    val syncedBytes: ByteArray? = CryptoUtils.encrypt(key, command)
                    peripheral.newWriteRequest(characteristic, syncedBytes)
                        .done(OnCloseCompletedCallback(peripheral)).enqueue()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is LockHardwareState.Unknown -> {}

            is LockHardwareState.Locking -> {}

            is LockHardwareState.Unlocking -> {}
        }

        // When there is no settled state to act on, a fresh LockState read is requested instead of
        // a command.
        when (reportedLockState.lockHardwareState) {
            LockHardwareState.Unknown, LockHardwareState.Locking, LockHardwareState.Unlocking -> {
                // This log reads the live value, which may differ from the snapshot used above.
                peripheral.logger.info("Lock state ${peripheral.reportedLockState.value}, doing nothing on toggle")
                peripheral.newRequest(peripheral.characteristics[LockCharacteristic.LockState])
                    .with(CharacteristicCallback(peripheral, 1, UnitLambda)).enqueue()
            }
            else -> {
                // Do nothing
            }
        }
    }
}

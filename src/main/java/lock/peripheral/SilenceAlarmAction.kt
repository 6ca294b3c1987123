/*
 * Logs, then enqueues a one-byte write of value 3 to the controller's Alarm characteristic to
 * silence the alarm.
 */
package lock.peripheral

internal class SilenceAlarmAction(
    private val controller: LockPeripheral,
) : () -> Unit {
    override fun invoke(): Unit {
        controller.logger.verbose("Silencing alarm")
        controller.newWriteRequest(
            controller.characteristics[LockCharacteristic.Alarm],
            byteArrayOf(3)
        ).enqueue()
    }
}

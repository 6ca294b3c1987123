/*
 * After a close request completes, advances the peripheral's sequence number, marks the hardware
 * as Locking and starts a new timer that runs ManualLockTimerTask after timeoutMillis. Cancelling
 * the earlier timer first leaves at most one timeout pending.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import co.velratix.rider.usecase.lock.LockHardwareState
import no.nordicsemi.android.ble.callback.SuccessCallback
import java.util.Timer

class OnCloseCompletedCallback(private val peripheral: LockPeripheral) : SuccessCallback {
    override fun onRequestCompleted(device: BluetoothDevice) {
        peripheral.logger.verbose("onRequestCompleted: close")
        peripheral.sequenceNumber++
        peripheral.setReportedLockState { it.copy(lockHardwareState = LockHardwareState.Locking) }
        peripheral.lockTimer?.cancel()
        peripheral.lockTimer = Timer().apply {
            schedule(ManualLockTimerTask(peripheral), peripheral.timeoutMillis)
        }
    }
}

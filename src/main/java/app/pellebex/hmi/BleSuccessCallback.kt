/*
 * Handles a completed Nordic BLE request in one of three ways, chosen by kind. With 0 it logs a
 * connection-priority change on an HmiBleManager. With 1 it marks a LockPeripheral as unlocking
 * and arms its manual-lock timer. With any other value it logs that battery-level notifications
 * are enabled. The bleManager must be the type its kind casts to.
 */
package app.pellebex.hmi

import android.bluetooth.BluetoothDevice
import android.util.Log
import co.velratix.rider.usecase.lock.LockHardwareState
import no.nordicsemi.android.ble.callback.SuccessCallback
import lock.peripheral.LockPeripheral
import lock.peripheral.ManualLockTimerTask
import no.nordicsemi.android.ble.BleManager
import java.util.Timer

class BleSuccessCallback(
    private val bleManager: BleManager,
    private val kind: Int
) : SuccessCallback {
    override fun onRequestCompleted(device: BluetoothDevice) {
        when (kind) {
            0 -> {
                val manager = bleManager as HmiBleManager
                manager.logger.verbose(
                    "Successfully set connection priority for $device"
                )
            }

            1 -> {
                val peripheral = bleManager as LockPeripheral
                peripheral.logger.verbose("onRequestCompleted: open")
                peripheral.sequenceNumber++
                peripheral.setReportedLockState {
                    it.copy(lockHardwareState = LockHardwareState.Unlocking)
                }
                // Cancelling the previous timer first keeps only one ManualLockTimerTask pending;
                // overwriting lockTimer without cancelling would leave the earlier task free to
                // fire.
                peripheral.lockTimer?.cancel()
                Timer().also { timer ->
                    timer.schedule(ManualLockTimerTask(peripheral), peripheral.timeoutMillis)
                    peripheral.lockTimer = timer
                }
            }

            else -> {
                bleManager.log(Log.INFO, "Battery Level notifications enabled")
            }
        }
    }
}

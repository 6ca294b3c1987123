/*
 * Runs once the lock code change request completes: it logs the event and copies the new color
 * list into the peripheral's reported lock state, leaving the other state fields as they were.
 */
package lock.peripheral

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.SuccessCallback

/**
 * Success callback for the lock code change request.
 */
class ChangeLockCodeCallback(
    private val peripheral: LockPeripheral,
    val newCode: List<Color>
) : SuccessCallback {

    override fun onRequestCompleted(device: BluetoothDevice) {
        peripheral.logger.verbose("onRequestCompleted: change lock code")
        peripheral.setReportedLockState { it.copy(colorCode = newCode) }
    }
}

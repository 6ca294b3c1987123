/*
 * Lists the outcomes a scan can report: a found device, an error code, a stopped scan, or idle.
 */
package co.velratix.rider.bluetooth.scanner

import android.bluetooth.BluetoothDevice

sealed class ScanOutcome {

    data class BluetoothScanSuccess(val bluetoothDevice: BluetoothDevice) : ScanOutcome()

    data class BluetoothScanError(val intErrorCode: Int) : ScanOutcome()

    object ScanStopped : ScanOutcome()

    object ScanIdle : ScanOutcome()

}

package app.pairing

import co.velratix.rider.bluetooth.scanner.ScanOutcome

/**
 * Takes each outcome of a Bluetooth scan.
 */
interface BluetoothScanResultConsumer {
    suspend fun consumeResult(result: ScanOutcome)
}

package app.pairing

/**
 * Scans for the vehicle's peripheral and hands the outcomes to a BluetoothScanResultConsumer.
 */
interface BluetoothScanner {
    suspend fun startScanning(scanMode: Int)

    fun stopScanning()
}

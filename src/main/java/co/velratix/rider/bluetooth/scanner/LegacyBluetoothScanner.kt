/*
 * Runs a Bluetooth LE scan through a callback object for one filter and forwards each match or
 * failure to a result consumer as a ScanOutcome. startScanning first stops any scan left by an
 * earlier call, then builds settings from the given mode and keeps the new callback in
 * scanCallback. stopScanning later uses that stored callback to stop the scan and clear it.
 * Results are handed to the consumer in coroutines launched on GlobalScope, so the scan callback
 * returns without waiting on the consumer.
 */
package co.velratix.rider.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger2
import app.pairing.BluetoothScanResultConsumer
import app.pairing.BluetoothScanner

class LegacyBluetoothScanner(
    private val logger: Logger2,
    private val bluetoothManager: BluetoothManager,
    private val scanFilter: ScanFilter,
    private val resultConsumer: BluetoothScanResultConsumer,
) : BluetoothScanner {

    /**
     * Holds the callback of the current scan, or null when there is none. stopScan must receive
     * the same instance that started the scan.
     */
    private var scanCallback: LegacyScanCallback? = null

    @SuppressLint("MissingPermission")
    override suspend fun startScanning(scanMode: Int) {
        scanCallback?.let {
            bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(it)
        }
        scanCallback = null
        val scanSettings = ScanSettings.Builder().setScanMode(scanMode).build()
        val scanner = bluetoothManager.adapter?.bluetoothLeScanner
        val scanCallback = LegacyScanCallback()
        logger.verbose("Start scanning with scanner $scanner for device with filter $scanFilter")
        // startScan returns Unit, so the elvis branch runs only when there is no adapter or LE
        // scanner. It reports SCAN_FAILED_FEATURE_UNSUPPORTED through the new callback, so the
        // consumer still gets a BluetoothScanError.
        scanner?.startScan(listOf(scanFilter), scanSettings, scanCallback) ?: run {
            logger.error(IllegalStateException("Scan failed as there is no bluetooth adapter"))
            scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED)
        }
        // The callback is stored even when no scan started.
        this.scanCallback = scanCallback
    }

    override fun stopScanning() {
        logger.verbose("Stop scanning with callback $scanCallback")
        scanCallback?.let {
            bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(it)
        }
        scanCallback = null
    }

    /**
     * Builds a scanner for one filter and one consumer.
     */
    fun interface LegacyScannerFactory {
        fun createScanner(scanFilter: ScanFilter, resultConsumer: BluetoothScanResultConsumer): LegacyBluetoothScanner
    }

    inner class LegacyScanCallback : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            logger.verbose("Scan failed $errorCode")
            GlobalScope.launch {
                resultConsumer.consumeResult(ScanOutcome.BluetoothScanError(errorCode))
            }
        }

        /**
         * Each matching result is forwarded as a BluetoothScanSuccess that carries only the
         * device; callbackType is not used.
         */
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            logger.verbose("Scan result returned $result")
            GlobalScope.launch {
                resultConsumer.consumeResult(ScanOutcome.BluetoothScanSuccess(result.device))
            }
        }
    }
}

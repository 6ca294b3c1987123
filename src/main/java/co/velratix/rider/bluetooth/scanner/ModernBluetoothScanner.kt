/*
 * Starts and stops Bluetooth LE scans for one injected filter, with matches delivered to a
 * PendingIntent rather than a callback. startScanning builds settings from the given mode. Every
 * failure path (no scanner, a non-zero result code or a thrown RuntimeException) is logged and
 * passed to the error reporter as a BluetoothScanError. stopScanning asks the provider for the
 * intent again, and Android only stops the scan if that intent matches the one used to start it.
 */
package co.velratix.rider.bluetooth.scanner

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.log.Logger2
import app.pairing.BluetoothScanResultConsumer
import app.pairing.BluetoothScanner
import app.pairing.ScanPendingIntentFactory

/**
 * Lint permission checks are off here, so a missing scan permission shows up at runtime as a
 * SecurityException, which the catch below reports as feature unsupported.
 */
@SuppressLint("MissingPermission")
class ModernBluetoothScanner @AssistedInject constructor(
    private val logger: Logger2,
    private val bluetoothManager: BluetoothManager,
    @Assisted private val scanFilter: ScanFilter,
    @Assisted private val errorReporter: BluetoothScanResultConsumer,
    @Assisted pendingIntentProvider: ScanPendingIntentFactory,
) : BluetoothScanner {

    /**
     * The factory is called again on every start and stop call; the intent is never kept in a
     * field.
     */
    private val pendingIntentProvider: () -> PendingIntent = pendingIntentProvider

    @AssistedFactory
    interface ScannerFactory {
        fun create(
            scanFilter: ScanFilter,
            errorReporter: BluetoothScanResultConsumer,
            pendingIntentProvider: ScanPendingIntentFactory,
        ): ModernBluetoothScanner
    }

    override suspend fun startScanning(scanMode: Int) {

        logger.verbose("Scan for devices with filter $scanFilter")
        val settings = ScanSettings.Builder()
            .setScanMode(scanMode)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()

        val bluetoothAdapter = bluetoothManager.adapter
        // The adapter is null on devices without Bluetooth, and bluetoothLeScanner is null while
        // Bluetooth is off; both cases lead to the else branch.
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        val intent = pendingIntentProvider()

        if (scanner != null) {
            try {
                val errorCode = scanner.startScan(listOf(scanFilter), settings, intent)
                // With a PendingIntent, startScan returns 0 on success and an error code
                // otherwise, instead of reporting through a ScanCallback.
                if (errorCode > 0) {
                    logger.info("Scan failed with code $errorCode")
                    logger.error(
                        IllegalStateException(
                            "Scan failed with error code $errorCode",
                        ),
                    )
                    errorReporter.consumeResult(ScanOutcome.BluetoothScanError(errorCode))
                }
            } catch (e: RuntimeException) {
                logger.error(IllegalStateException(e))
                errorReporter.consumeResult(ScanOutcome.BluetoothScanError(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED))
            }
        } else {
            logger.error(IllegalStateException("Bluetooth Scanner is not available"))
            errorReporter.consumeResult(ScanOutcome.BluetoothScanError(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED))
        }
    }

    override fun stopScanning() {
        logger.verbose("Stopping scanner")
        val bluetoothAdapter = bluetoothManager.adapter
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        val intent = pendingIntentProvider()
        // When Bluetooth is off or absent the scanner is null, so this call is skipped and nothing
        // is reported.
        scanner?.stopScan(intent)
    }
}

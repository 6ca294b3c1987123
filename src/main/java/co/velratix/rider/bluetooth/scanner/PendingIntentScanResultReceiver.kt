/*
 * Receives scan results that arrive as broadcast intents rather than through a callback and turns
 * them into ScanOutcome values for the injected consumer. Only intents with the app's scan-result
 * action are handled, and an error extra takes precedence over any result list.
 */
package co.velratix.rider.bluetooth.scanner

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger2
import app.pairing.BluetoothScanResultConsumer

class PendingIntentScanResultReceiver : Hilt_PendingIntentScanResultReceiver() {
    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var bluetoothScanResultConsumer: BluetoothScanResultConsumer

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first lets the generated base class fill the @Inject fields before logger
        // is used.
        super.onReceive(context, intent)
        logger.verbose("Received Scan intent response $intent")
        if (intent.action == "co.velratix.rider.PERIPHERAL_SCAN_RESULT_FOUND") {
            if (intent.hasExtra(BluetoothLeScanner.EXTRA_ERROR_CODE)) {
                val errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0)
                // SCAN_FAILED_ALREADY_STARTED is only logged and not passed on. Every other code
                // reaches the consumer as a BluetoothScanError.
                if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
                    logger.info("Start Scan failed, already scanning")
                } else {
                    logger.error(IllegalStateException("Scan failed with error code $errorCode"))
                    GlobalScope.launch {
                        bluetoothScanResultConsumer.consumeResult(ScanOutcome.BluetoothScanError(errorCode))
                    }
                }
                // Returning here keeps an error intent from also being read as a result list.
                return
            }

            // Only the device of the first result in the list is forwarded, as a single
            // BluetoothScanSuccess.
            intent.getParcelableArrayListExtra<ScanResult>(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)!!.let {
                GlobalScope.launch {
                    bluetoothScanResultConsumer.consumeResult(ScanOutcome.BluetoothScanSuccess(it.first().device))
                }
            }
        }
    }
}

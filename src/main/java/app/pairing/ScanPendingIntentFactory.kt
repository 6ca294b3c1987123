/*
 * Builds the broadcast PendingIntent that delivers scan results to
 * PendingIntentScanResultReceiver, using the scanner's context and request code 101.
 */
package app.pairing

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import co.velratix.rider.bluetooth.scanner.PendingIntentScanResultReceiver

class ScanPendingIntentFactory(private val scanner: PeripheralScanner) :
    () -> PendingIntent {
    override operator fun invoke(): PendingIntent {
        val intent = Intent(scanner.context, PendingIntentScanResultReceiver::class.java).apply {
            setAction("co.velratix.rider.PERIPHERAL_SCAN_RESULT_FOUND")
        }
        // From Android 12 a PendingIntent must declare its mutability, and mutable lets the system
        // attach scan results to the intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Reusing request code 101 updates the extras of any matching pending intent instead
            // of creating another.
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(scanner.context, 101, intent, flags)
    }

}

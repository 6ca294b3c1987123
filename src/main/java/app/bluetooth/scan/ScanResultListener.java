/*
 * Single-method callback that hands a PendingIntentScanResultReceiver to whoever implements it.
 */
package app.bluetooth.scan;

import co.velratix.rider.bluetooth.scanner.PendingIntentScanResultReceiver;

public interface ScanResultListener {
   void onScanResult(PendingIntentScanResultReceiver receiver);
}

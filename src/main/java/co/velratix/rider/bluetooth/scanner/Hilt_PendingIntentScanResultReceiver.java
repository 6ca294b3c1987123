package co.velratix.rider.bluetooth.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.ea_2;

import app.bluetooth.scan.ScanResultListener;

/** A class extending {@link BroadcastReceiver} that gets injected with Hilt. */
public abstract class Hilt_PendingIntentScanResultReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking, so the component call below runs at most once per receiver instance.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((ScanResultListener)
                  ea_2.B(
                      context))
              .onScanResult(
                  (PendingIntentScanResultReceiver) this);
          // Set only after onScanResult returns, so a call that throws is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}

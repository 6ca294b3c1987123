/*
 * On its first broadcast, looks up the ScanResultListener entry point from the application
 * component and calls onScanResult with this receiver. A volatile flag checked outside and inside
 * a lock limits that to one call even when broadcasts race, and later broadcasts do nothing here.
 */
package co.velratix.rider.bluetooth.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.EntryPointAccessors;

import app.bluetooth.scan.ScanResultListener;

/** A class extending {@link BroadcastReceiver} that gets injected with Hilt. */
public abstract class Hilt_PendingIntentScanResultReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          EntryPointAccessors.fromApplication(context, ScanResultListener.class)
              .onScanResult(
                  (PendingIntentScanResultReceiver) this);
          injected = true;
        }
      }
    }
  }
}

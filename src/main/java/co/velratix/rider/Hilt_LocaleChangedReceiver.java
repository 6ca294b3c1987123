/*
 * Injects the receiver through the app's generated component on its first broadcast, using a
 * volatile flag checked once outside and once inside a lock so that concurrent first calls inject
 * only once. An override of onReceive that skips super leaves the receiver uninjected.
 */
package co.velratix.rider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.graphql2.LocaleReceiverInjector;

/** A class extending {@link BroadcastReceiver} that gets injected with Hilt. */
public abstract class Hilt_LocaleChangedReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((LocaleReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectLocaleReceiver(
                  (LocaleChangedReceiver) this);
          injected = true;
        }
      }
    }
  }
}

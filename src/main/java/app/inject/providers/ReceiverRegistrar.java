/*
 * Registers a broadcast receiver on the given context through the flags overload of
 * registerReceiver, always passing the flag value 4.
 */
package app.inject.providers;

import android.content.Context;
import android.content.IntentFilter;

import android.content.BroadcastReceiver;

public final class ReceiverRegistrar {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }
}

/*
 * Registers the given receiver with a filter through the Context overload that also takes a flags
 * argument; BroadcastReceiverDisposer undoes this registration.
 */
package app.auth;

import android.content.Context;
import android.content.IntentFilter;

import co.velratix.rider.auth.AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1;

public final class BroadcastReceiverHelpersKt {
    public static void registerReceiver(Context context, AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1 auth_helpers_kt_system_broadcast_receiver_1_broadcast_1, IntentFilter filter) {
        context.registerReceiver(auth_helpers_kt_system_broadcast_receiver_1_broadcast_1, filter, 4);
    }
}

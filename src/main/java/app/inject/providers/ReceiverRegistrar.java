package app.inject.providers;

import android.content.Context;
import android.content.IntentFilter;

import bo.app.u_2$k;

public final class ReceiverRegistrar {
    public static void register(Context context, u_2$k receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps' broadcasts do not reach this
        // receiver.
        context.registerReceiver(receiver, intentFilter, 4);
    }
}

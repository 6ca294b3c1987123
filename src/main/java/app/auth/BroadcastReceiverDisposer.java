/*
 * Compose disposal handle that unregisters a broadcast receiver from the Context it holds when the
 * effect leaves composition.
 */
package app.auth;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import co.velratix.rider.auth.AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1;

public final class BroadcastReceiverDisposer implements DisposableEffectResult {
    public final Context context;
    public final AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1 receiver;

    public BroadcastReceiverDisposer(Context context, AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1 auth_helpers_kt_system_broadcast_receiver_1_broadcast_1) {
        this.context = context;
        this.receiver = auth_helpers_kt_system_broadcast_receiver_1_broadcast_1;
    }

    @Override
    public final void dispose() {
        // Must be the Context the receiver was registered on; Android throws
        // IllegalArgumentException for a receiver that is not registered, so dispose should run
        // once.
        this.context.unregisterReceiver(this.receiver);
    }
}

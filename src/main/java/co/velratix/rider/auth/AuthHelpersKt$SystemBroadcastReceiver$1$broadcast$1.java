package co.velratix.rider.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import es.l_2;

import rr.p_2;

public final class AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1 extends BroadcastReceiver {
    public final l_2<Intent, p_2> $listener;

    public AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1(l_2<? super Intent, p_2> listener) {
        this.$listener = (l_2<Intent, p_2>) listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every received intent is forwarded to the listener. The context is ignored, and the
        // listener's result is discarded.
        this.$listener.invoke(intent);
    }
}

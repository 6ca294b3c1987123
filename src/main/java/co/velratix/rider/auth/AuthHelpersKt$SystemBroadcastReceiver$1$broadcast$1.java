/*
 * Broadcast receiver that hands each received intent to the listener given at construction and
 * ignores the context; it holds no other state, so each broadcast makes exactly one listener call.
 */
package co.velratix.rider.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1 extends BroadcastReceiver {
    public final Function1<Intent, Unit> $listener;

    public AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1(Function1<? super Intent, Unit> listener) {
        this.$listener = (Function1<Intent, Unit>) listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.$listener.invoke(intent);
    }
}

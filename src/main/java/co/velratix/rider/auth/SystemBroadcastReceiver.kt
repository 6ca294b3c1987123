/*
 * Listens for one system broadcast action while the composable is in composition. The receiver is
 * registered when the effect starts. The returned `BroadcastReceiverDisposer` is the effect's
 * dispose result, so it runs on leaving composition or when the context or action changes.
 */
package co.velratix.rider.auth

import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.auth.BroadcastReceiverDisposer
import app.auth.BroadcastReceiverHelpersKt

/** Receives the system broadcast [systemAction] while in composition. */
@Composable
fun SystemBroadcastReceiver(systemAction: String, onSystemEvent: (Intent?) -> Unit) {
    val context = LocalContext.current
    // The receiver calls the latest `onSystemEvent` through this state, so a new lambda alone does
    // not re-register it.
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)
    DisposableEffect(context, systemAction) {
        val broadcast = `AuthHelpersKt$SystemBroadcastReceiver$1$broadcast$1` { currentOnSystemEvent(it) }
        BroadcastReceiverHelpersKt.registerReceiver(context, broadcast, IntentFilter(systemAction))
        BroadcastReceiverDisposer(context, broadcast)
    }
}

/*
 * Exposes an ErrorListener through a composition local that falls back to a no-op tracker when
 * nothing provides one.
 */
package app.analytics3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf

internal val LocalRideStore = compositionLocalOf<ErrorListener> {
    NoOpAnalyticsTracker()
}

@Composable
fun rememberRideStore(block: ((ErrorListener) -> Unit)? = null): ErrorListener = LocalRideStore.current
    .apply {
        // Runs the optional block once with the current store.
        if (block != null) {
            // Keying on Unit keeps the block from rerunning on recomposition.
            LaunchedEffect(Unit) {
                block(this@apply)
            }
        }
    }

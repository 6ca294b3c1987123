/*
 * Registers a back callback with the dispatcher from LocalBackDispatcher while BackHandler is in
 * the composition, and sends each back press to the newest onBackPressed lambda.
 */
package app.help

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local whose default throws, so BackHandler must run under a provider of this local.
 */
val LocalBackDispatcher = staticCompositionLocalOf(BackDispatcherDefault)

/**
 * Handles the system back gesture. Behaves like [androidx.activity.compose.BackHandler], but uses
 * the dispatcher provided by [LocalBackDispatcher].
 */
@Composable
fun BackHandler(onBackPressed: () -> Unit) {
    // Lets the single remembered callback call the latest lambda without being removed and added
    // again.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)

    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }

    val backDispatcher = LocalBackDispatcher.current

    // Keyed on the dispatcher: if a new one is provided, the callback is removed from the old one
    // and added to the new one. Leaving the composition removes it.
    DisposableEffect(backDispatcher) {
        backDispatcher.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

package errorhandling

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.events.ScreenDestination

/**
 * Runs a screen's user actions (opening contact us, the support centre ...): an action that throws
 * is logged under the screen set with [setScreen] instead of taking the app down.
 */
class ErrorListener {
    private var screen: ScreenDestination? = null

    fun setScreen(screen: ScreenDestination) {
        this.screen = screen
    }

    fun handle(action: () -> Unit) {
        try {
            action()
        } catch (e: RuntimeException) {
            Log.e("ErrorListener", "Action failed on ${screen?.screen}", e)
        }
    }
}

/** The listener of the enclosing screen; a plain one when no screen provides its own. */
val LocalErrorListener = staticCompositionLocalOf { ErrorListener() }

/** A listener kept across recompositions, set up once by [setup] (e.g. with its screen). */
@Composable
fun rememberErrorListener(setup: (ErrorListener) -> Unit): ErrorListener = remember { ErrorListener().also(setup) }

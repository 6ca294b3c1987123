package uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// The UI kit pieces the drop-off screen imports from uikit, over app.help's.

/** Calls [onBack] on a system back press while composed. */
@Composable
fun BackPressHandler(onBack: () -> Unit) = app.help.BackHandler(onBack)

/** Slides [content] in from the end while [show] holds. */
@Composable
fun slideOverlay(show: Boolean, content: @Composable () -> Unit) = app.help.slideOverlay(show, content)

object DesignTokens {
    val cardShape = app.help.RiderTheme.cardShape
    val cardElevation = 2.dp
}

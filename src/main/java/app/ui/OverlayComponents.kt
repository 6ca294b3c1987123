/*
 * Draws a full-size black scrim whose alpha animates to 1 when visible and to 0 when hidden. Only
 * while visible do taps and the accessibility click action call onDismiss.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

@Composable
fun FadingOverlay(onDismiss: () -> Unit, visible: Boolean) {
    val alpha by animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = tween())
    // Taps are only intercepted while the overlay is shown
    val overlayModifier = if (visible) {
        Modifier
            .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
            .semantics(mergeDescendants = true) {
                onClick {
                    onDismiss()
                    true
                }
            }
    } else {
        Modifier
    }
    Canvas(modifier = Modifier.fillMaxSize().then(overlayModifier)) {
        drawRect(color = Color.Black, alpha = alpha)
    }
}

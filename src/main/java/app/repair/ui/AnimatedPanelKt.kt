/*
 * Shows or hides the given content with an animation, choosing the enter and exit transitions by
 * whether the panel is reached going back or going forward.
 */
package app.repair.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import app.animation.enterForward
import app.animation.enterFromBack
import app.animation.exitForward
import app.animation.exitFromBack

@Composable
fun AnimatedPanel(
    visible: Boolean,
    fromBack: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = if (fromBack) enterFromBack() else enterForward(),
        exit = if (fromBack) exitFromBack() else exitForward(),
    ) {
        content()
    }
}

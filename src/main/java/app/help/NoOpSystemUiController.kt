/*
 * A PlayerSeeker whose seekTo ignores all three arguments and does nothing.
 */
package app.help

import androidx.compose.ui.graphics.Color as ComposeColor

object NoOpSystemUiController : PlayerSeeker {
    override fun seekTo(
        color: ComposeColor,
        darkIcons: Boolean,
        transformColorForLightContent: (ComposeColor) -> ComposeColor,
    ) {

    }
}

/*
 * One call takes a color, a dark-icons flag and a color-mapping function.
 */
package app.help

import androidx.compose.ui.graphics.Color as ComposeColor

interface PlayerSeeker {
    /**
     * onEnd takes and returns ComposeColor.
     */
    fun seekTo(color: ComposeColor, darkIcons: Boolean, transformColorForLightContent: (ComposeColor) -> ComposeColor)
}

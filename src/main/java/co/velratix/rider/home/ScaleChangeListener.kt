/*
 * Keeps the map controller in step with the bottom sheet: each new height is converted from Dp to
 * pixels with the given Density and stored, and the current mode is then re-applied around the
 * current focus.
 */
package co.velratix.rider.home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.map.BikeMapController

internal class ScaleChangeListener(
    private val scaleState: BikeMapController,
    private val converter: Density,
) : (Dp) -> Unit {

    override fun invoke(sheetHeight: Dp) {
        val pxHeight = with(converter) { sheetHeight.toPx() }
        // An unchanged pixel height returns early, so repeated callbacks with the same height
        // never re-apply the mode.
        if (scaleState.sheetHeight == pxHeight) return

        scaleState.sheetHeight = pxHeight
        // The new height stays stored even when mode or focus is null; only the re-apply is
        // skipped.
        val mode = scaleState.mode ?: return
        val focus = scaleState.focus ?: return
        scaleState.applyMode(mode, focus)
    }
}

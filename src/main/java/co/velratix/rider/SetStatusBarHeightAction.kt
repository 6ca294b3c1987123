/*
 * Size-change callback that stores the measured height in pixels as the InsetsHeights status bar
 * height; the width is ignored.
 */
package co.velratix.rider

import androidx.compose.ui.unit.IntSize
import app.help.InsetsHeights

internal class SetStatusBarHeightAction(
    private val viewModel: InsetsHeights
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        viewModel.statusBarHeightPx.value = size.height
    }
}

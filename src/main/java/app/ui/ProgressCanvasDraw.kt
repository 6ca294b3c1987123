/*
 * Fills the whole draw area with DisabledAlpha and uses the progress state's value as alpha, so 0
 * draws nothing and 1 draws fully.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.help.DisabledAlpha

internal class ProgressCanvasDraw(private val progress: State<Float>)  : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        drawRect(
            color = DisabledAlpha,
            alpha = progress.value
        )
    }
}

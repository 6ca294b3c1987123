/*
 * Captures a painter, title and subtitle and passes them unchanged to PauseMessageBlock when
 * invoked, so that block can be supplied as composable lambda content.
 */
package app.cancellation.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter as c_2

class TextRowContent(private val painter: c_2, private val title: String, private val subtitle: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PauseMessageBlock(painter, title, subtitle)
    }
}

/*
 * Composable function object that renders its text with default Text styling when invoked.
 */
package app.pairing.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TextContent(
    private val text: String,
    @Suppress("unused") private val textFlags: Int,
) {
    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}

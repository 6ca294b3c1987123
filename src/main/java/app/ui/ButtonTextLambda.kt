/*
 * Wraps a fixed string as a composable slot drawing it with Text.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ButtonTextLambda(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}

/*
 * Holds a string and renders it through Text whenever composed.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ButtonTextLambdaOffset(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}

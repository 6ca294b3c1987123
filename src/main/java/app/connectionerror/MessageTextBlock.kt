/*
 * Holds a single string so that invoking the object composes one chip through showMessageText.
 */
package app.connectionerror

import androidx.compose.runtime.Composable

private class MessageTextBlock(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showMessageText(message)
    }
}

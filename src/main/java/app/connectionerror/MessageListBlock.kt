/*
 * Holds a message and modifier so that invoking the object composes showMessageList with them.
 */
package app.connectionerror

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MessageListBlock(
    private val modifier: Modifier,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showMessageList(message, modifier)
    }
}

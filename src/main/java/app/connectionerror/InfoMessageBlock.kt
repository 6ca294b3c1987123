/*
 * Holds a message and modifier so that invoking the object composes showInfoMessage with them;
 * because the message is non-null, the banner is always drawn.
 */
package app.connectionerror

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class InfoMessageBlock(
    private val modifier: Modifier,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showInfoMessage(message, modifier)
    }
}

/*
 * Holds a message and modifier so that invoking the object composes showErrorBlock with them,
 * passing the message first and the modifier second.
 */
package app.connectionerror

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ErrorBlockLambda(
    private val modifier: Modifier,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showErrorBlock(message, modifier)
    }
}

/*
 * Supplies composable content whose invocation calls ConnectionErrorContent with three do-nothing
 * callbacks.
 */
package app.connectionerror

import androidx.compose.runtime.Composable

internal object ConnectionErrorBodyContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConnectionErrorContent(EmptyCallback, NoOpCallback, UnitCallback)
    }
}

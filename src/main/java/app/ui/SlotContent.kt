/*
 * Wraps a composable lambda in a class whose invoke only calls it.
 */
package app.ui

import androidx.compose.runtime.Composable

class SlotContent(
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}

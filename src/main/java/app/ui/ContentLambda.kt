/*
 * Wraps composable content in an object whose invocation just calls it.
 */
package app.ui

import androidx.compose.runtime.Composable

private class ContentLambda(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}

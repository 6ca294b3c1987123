/*
 * Pairs a composable lambda with an Int flags value; calling the wrapper renders only the lambda
 * and never reads flags.
 */
package app.help

import androidx.compose.runtime.Composable

internal class ContentWrapper(
    val content: @Composable () -> Unit,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        content()
    }
}

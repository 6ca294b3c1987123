/*
 * Runs the given content with LocalContentAlpha fixed at 1.0f, so Material 2 content inside
 * ignores any inherited reduced alpha.
 */
package app.help

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ProvideThemeLambda(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalContentAlpha provides 1.0f) {
            content()
        }
    }
}

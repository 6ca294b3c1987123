/*
 * Wraps composable content so that text inside it defaults to the theme's labelLarge style, unless
 * a nested style overrides it.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable

class StepperSurfaceContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            content()
        }
    }
}

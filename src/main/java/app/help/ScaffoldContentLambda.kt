/*
 * Wraps content in a Material 2 MaterialTheme using the given RiderThemeColors' material colors
 * and AppTypography.typography. It then runs ProvideThemeLambda to reset content alpha.
 */
package app.help

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

class ScaffoldContentLambda(
    private val appTheme: RiderThemeColors,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        MaterialTheme(
            colors = appTheme.material,
            typography = AppTypography.typography,
        ) {
            ProvideThemeLambda(content)()
        }
    }
}

/*
 * Draws the locator's top bar on a Surface tinted with the theme's surface color, passing the
 * title and back callback to TopBarLambda.
 */
package addresslocator.state

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

private class TopAppBarLambda(
    private val title: String,
    private val onBack: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Surface(
            color = MaterialTheme.colorScheme.surface
        ) {
            // A new TopBarLambda is built and invoked on each composition.
            TopBarLambda(
                label = title,
                onClick = onBack,
            ).invoke()
        }
    }
}

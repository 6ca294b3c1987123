/*
 * Renders the top bar's navigation button, which calls onClick when tapped and draws its icon from
 * LocationInputComposables.closeIconContent.
 */
package addresslocator.state

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class NavigationIconLambda(
    private val onClick: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onClick,
            content = LocationInputComposables.closeIconContent,
        )
    }
}

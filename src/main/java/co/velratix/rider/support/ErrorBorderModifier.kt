/*
 * Adds a loading placeholder with a shimmer highlight to the given modifier while the categories
 * state is Loading.
 */
package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.shimmerHighlight as placeholderHighlight
import com.google.accompanist.placeholder.material.placeholder as loadingPlaceholder

/**
 * Composed modifier that shows a loading placeholder while the categories state is Loading.
 */
class ErrorBorderModifier(
    private val state: ContactUsViewModel.CategoriesState,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The state is fixed when the object is built. For any state other than Loading, the
        // placeholder is hidden.
        return modifier.loadingPlaceholder(
            visible = state is ContactUsViewModel.CategoriesState.Loading,
            highlight = placeholderHighlight(),
        )
    }
}

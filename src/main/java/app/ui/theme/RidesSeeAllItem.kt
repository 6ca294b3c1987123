/*
 * Renders the see-all button through animatedItem under the same fixed key as its list item.
 */
package app.ui.theme

import androidx.compose.runtime.Composable

@Composable
internal fun RidesSeeAllItem(animatedItem: @Composable (Any, @Composable () -> Unit) -> Unit, onSeeAllAction: () -> Unit) {
    animatedItem("rides_see_all_item") {
        SeeAllButtonContent(onSeeAll = onSeeAllAction)
    }
}

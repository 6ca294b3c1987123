/*
 * Lazy-list item that shows the string at the given index as a bullet point.
 */
package app.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable private fun LazyItemScope.ListItemsContent(items: List<String>, enabled: Boolean, index: Int) {
    // The index must be within the bounds of items, or this lookup throws.
    val text = items[index]
    BulletPoint(
        label = text,
        color = selectTextColor(enabled)
    )
}

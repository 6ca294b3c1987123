/*
 * Draws one lazy-list row for a location choice: a full-width LocationSurface whose height fits
 * its content and which shows both address lines. Tapping the row reports its index through
 * onSelect. The row shows as selected when its index equals selectedIndex.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PageItemContent(
    private val pages: List<LocationPickerLocation>,
    private val onSelect: (Int) -> Unit,
    private val selectedIndex: Int,
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // index must be within pages, or the lookup throws.
        val location = pages[index]
        LocationSurface(
            modifier = with(items) {
                // fillParentMaxWidth only exists inside LazyItemScope, which is why the modifier
                // is built within with(items).
                Modifier
                    .wrapContentHeight()
                    .fillParentMaxWidth(1.0f)
                    .clickable(
                        onClick = { onSelect(index) },
                    )
            },
            title = location.address1,
            text = location.address2,
            selected = selectedIndex == index,
        )
    }
}

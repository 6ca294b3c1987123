/*
 * Renders one row of a lazy address list: the item at index is shown as clickable action text,
 * followed by a divider.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.repair.location.ResolvedLocation
import app.ui.CardComponents
import co.velratix.rider.common.maps.AddressLookupViewModel
import co.velratix.rider.common.maps.ItemClickHandler

class AddressListItems(
    private val items: List<ResolvedLocation>,
    private val onItemClick: (ResolvedLocation) -> Unit,
    private val viewModel: AddressLookupViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // with(scope) supplies the LazyItemScope receiver that fillParentMaxWidth needs, so the
        // row spans the list's width.
        Column(modifier = with(scope) { Modifier.fillParentMaxWidth() }) {
            // Clicks go to ItemClickHandler along with the callback, the item and viewModel.
            CardComponents.ActionText(
                text = item.address,
                clickListener = ItemClickHandler(onItemClick, item, viewModel),
            )
            HorizontalDivider()
        }
    }
}

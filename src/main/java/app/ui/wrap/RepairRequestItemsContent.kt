/*
 * Draws one lazy-list photo thumbnail per index and forwards clicks to onItemClick.
 */
package app.ui.wrap

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import co.velratix.rider.repair.request.RepairBooking

class RepairRequestItemsContent(
    private val onItemClick: (RepairBooking.RepairPhoto) -> Unit,
    private val items: List<RepairBooking.RepairPhoto>
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // index must lie within items, or the list lookup throws.
        PhotoThumbnail(onClick = onItemClick, item = items[index])
    }
}

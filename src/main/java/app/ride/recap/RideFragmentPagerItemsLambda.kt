/*
 * Supplies each item of the paged rides list: unless Compose reports scope and index unchanged, it
 * wraps a RideFragmentItemLambda in a composable lambda and passes it to the item content under
 * the ride id.
 */
package app.ride.recap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.paging.compose.LazyPagingItems
import co.velratix.rider.fragment.RideFragment

class RideFragmentPagerItemsLambda(
    private val fragments : LazyPagingItems<RideFragment>,
    private val itemContent: ComposableLambda,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips when scope and index are unchanged and the caller set bit 7: changed 128 gives 128
        // or 2 or 16 = 146.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An item not loaded yet comes back null here.
        val fragment = fragments[index]
        // Items that are not loaded yet share a placeholder key
        val key = fragment?.id ?: "pagingPlaceholder"
        itemContent.invoke(
            key,
            composableLambda(composer, 456740992, true, RideFragmentItemLambda(fragment, scope, index)),
            composer,
            48
        )
    }
}

/*
 * Item callback for an indexed lazy list: it looks up the fragment at index and passes its
 * RideItemContent to the content wrapper, keyed by the fragment's id.
 */
package app.ride.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.fragment.RideFragment

class RideItemsRenderer(
    private val fragments: List<RideFragment>,
    private val content: @Composable (Any, @Composable () -> Unit) -> Unit,
    private val modifier: Modifier,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val candidate = fragments[index]
        // The key is the ride's id, not its position in the list.
        val id = candidate.id
        content(id, RideItemContent(scope = scope, modifier = modifier, fragment = candidate))
    }
}

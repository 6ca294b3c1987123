/*
 * Pager page content that draws the string item whose index equals the page number.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class PagerPageContent(private val items: ImmutableList<String>): @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // The index is not checked, so a page count larger than the items list throws here.
        showPhoto(items[page])
    }
}

/*
 * Adds the top list item, wrapping a TopItemLambda for the summary in a composable lambda passed
 * to the items content under the key topItem, unless the group can be skipped.
 */
package app.ride.recap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.graphql2.RidesSummaryQuery.RidesSummaryData.RidesSummary

class TopItemsItemLambda(
    private val itemsContent: ComposableLambda,
    private val topItem: RidesSummary?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Scope is never compared; only bits 0, 4 and 6 of changed decide skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = composableLambda(composer, -1614808279, true, TopItemLambda(topItem))
            itemsContent.invoke("topItem", content, composer, 54)
        }
    }
}

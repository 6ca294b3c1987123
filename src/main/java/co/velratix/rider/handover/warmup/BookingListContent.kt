/*
 * Fills a lazy list with one leading add-ons message item, then one item per stolen accessory,
 * each rendered by BookingItemContent with its index so that the last row can leave out its
 * separator.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1

class BookingListContent(
    private val viewModel: BookDeliveryAfterTheftViewModel.BookDeliveryState2,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { WarmupComposables.addonsMessageItemContent() }

        // Items keep the order of stolenAccessories, and an empty list leaves only the message
        // item.
        viewModel.stolenAccessories.forEachIndexed { index, item ->
            // Wraps the item content so it can be used as a composable item lambda.
            scope.item(
                content = composableLambdaInstance(-75795621, true, BookingItemContent(item, index, viewModel))
                    as @Composable LazyItemScope.() -> Unit,
            )
        }
    }
}

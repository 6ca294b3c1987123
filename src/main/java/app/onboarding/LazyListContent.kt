/*
 * Fills a lazy list from the State's current value, read when the list content runs. Items keep
 * index-based default keys and all share a null content type via NullKeyFunction, and
 * DeliveryItemsContent draws each index.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel

class LazyListContent(
    private val deliveryState: State<List<DeliveryDetailsViewModel.OnboardingItem>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = deliveryState.value
        scope.items(
            items.size,
            key = null,
            contentType = ItemKeyMapper(items, NullKeyFunction),
        ) { DeliveryItemsContent(items).invoke(this, it) }
    }
}

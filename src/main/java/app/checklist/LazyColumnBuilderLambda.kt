/*
 * Builds the content of a lazy list from summary items. A fixed divider entry comes first, then
 * one entry per item, and each entry is followed by a DanceLockSlider.
 */
package app.checklist

import androidx.compose.foundation.lazy.LazyListScope
import app.claim.vehicle.TelriMexStep
import app.ui.DanceLockSlider

internal class LazyColumnBuilderLambda(
    private val items: List<TelriMexStep.MainSection.SummaryContent.SummaryItem>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = "divider",
            content = VideoListSingletons.divider
        )

        // Each entry is keyed by its item's hashCode, and the index picks the item from the
        // captured list.
        scope.items(
            count = items.size,
            key = { items[it].hashCode() },
            itemContent = { index ->
                MainSectionContent(items[index])
                DanceLockSlider()
            }
        )
    }
}

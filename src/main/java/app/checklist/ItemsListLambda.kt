/*
 * Wraps a modifier and a list of summary items into a callable composable that draws them through
 * ItemList.
 */
package app.checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.claim.vehicle.TelriMexStep
import kotlinx.collections.immutable.toImmutableList

internal class ItemsListLambda(
    private val modifier: Modifier,
    private val items: List<TelriMexStep.MainSection.SummaryContent.SummaryItem>
) {
    @Composable
    operator fun invoke() {
        // Each call converts the items with toImmutableList before passing them on.
        ItemList(
            modifier = modifier,
            items = items.toImmutableList()
        )
    }
}

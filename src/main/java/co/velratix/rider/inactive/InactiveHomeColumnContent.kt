/*
 * Fills the inactive home screen's lazy list: a status card first, then, only when rides is
 * non-null, one item per ride and sometimes an onboarding entry. Being a LazyListScope lambda, an
 * instance can be handed straight to a lazy column.
 */
package co.velratix.rider.inactive

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ride.ui.OnboardingItemContent
import app.ride.ui.RideItemKey
import app.ride.ui.RideItemsRenderer
import co.velratix.rider.fragment.RideFragment
import kotlinx.collections.immutable.ImmutableList

internal class InactiveHomeColumnContent(
  private val rides: ImmutableList<RideFragment>?,
  private val padded: Boolean,
  private val selectedIndex: Int?,
  private val state: InactiveHomeViewModel.InactiveState,
  private val compact: Boolean,
  private val onSelect: (Int) -> Unit,
  private val onRefresh: () -> Unit,
  private val itemContent: @Composable (Any, @Composable () -> Unit) -> Unit,
) : (LazyListScope) -> Unit
{
  override fun invoke(lazyListScope: LazyListScope) {
    // The status card is added even while rides is null, so the list is never empty.
    lazyListScope.item { InactiveStatusCard(state = state, compact = compact, onSelect = onSelect, onRefresh = onRefresh) }
    if (rides != null) {
      val success = rides.size
      val pad = if (!padded) f2_2.b(9) else Modifier
      lazyListScope.items(count = success, key = RideItemKey(rides), itemContent = RideItemsRenderer(rides, itemContent, pad))
      // The onboarding entry is only offered while fewer than five rides are listed.
      if (success < 5 && selectedIndex != null) {
        // The ride count is passed in, and the fixed key keeps this entry's identity stable across
        // recompositions.
        lazyListScope.item(key = "rides_onboarding_item", content = OnboardingItemContent(itemContent, success))
      }
    }
  }
}

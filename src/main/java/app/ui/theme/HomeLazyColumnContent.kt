/*
 * Builds the home screen's lazy list as a function applied to a LazyListScope. Each call first
 * emits fixed items for the overlays, ride processing and announcements. It then emits either a
 * placeholder spacer or one row per latest ride, followed by an onboarding or see-all item, and
 * ends with a bottom spacer. The constructor only stores state and callbacks, which are passed on
 * to the item composables. The shared visibilityStates map lets ride rows fade in once per key.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import android.companion.CompanionDeviceManager
import co.velratix.rider.fragment.RideFragment
import co.velratix.rider.home.BikeHomeViewModel
import java.util.concurrent.ConcurrentMap
import app.ixdanor.OverlayItem
import app.permissions.VehicleFeatures.VehicleFeatureState
import app.window.OverlayScope

class HomeLazyColumnContent(private val viewModel: BikeHomeViewModel.BikeHomeState, private val listState: LazyListState, private val scope: OverlayScope, private val companionManager: CompanionDeviceManager, private val boxScope: BoxWithConstraintsScope, private val onOverlayHeightChanged: (Dp) -> Unit, private val overlayHeight: MutableState<Dp>, private val onConnect: () -> Unit, private val onRetry: () -> Unit, private val onToggleExpanded: (Boolean) -> Unit, private val onDismiss: () -> Unit, private val onOpenSettings: () -> Unit, private val onOpenMap: () -> Unit, private val onOverlayItemClick: (OverlayItem) -> Unit, private val onViewAll: () -> Unit, private val onRideClick: () -> Unit, private val onAnnouncementAction: (String, String) -> Unit, private val visibilityStates: ConcurrentMap<Any, MutableTransitionState<Boolean>>, private val onSeeAll: () -> Unit, private val padding: PaddingValues) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        lazy.item(key = "exploreOverlay") { ExploreOverlayItem() }
        lazy.item(key = "windowOverlay") {
            WindowOverlayItem(listState, scope, viewModel, companionManager, boxScope, onOverlayHeightChanged, overlayHeight, onConnect, onRetry, onToggleExpanded, onDismiss, onOpenSettings, onOpenMap, onOverlayItemClick, onViewAll, onRideClick)
        }
        lazy.item(key = "ride_processing") { RideProcessingItem(viewModel) }
        // The key includes homeMode's hash, so a change of mode gives the announcements item a new
        // key and Compose treats it as a new item.
        lazy.item(key = "announcements${viewModel.homeMode.hashCode()}") { AnnouncementsItem(viewModel, onAnnouncementAction) }
        val latestRides: List<RideFragment>? = viewModel.latestRides
        // A null list shows a spacer sized from the box and overlay height. An empty list emits no
        // ride rows but still reaches the onboarding check.
        if (latestRides == null) {
            lazy.item(key = "latest_rides_spacer") { LatestRidesSpacer(boxScope, overlayHeight) }
        }
        else {
            val size = latestRides.size
            // Every ride row and trailing item goes through AnimatedVisibilityContent, so they all
            // share one visibilityStates map.
            val animatedItem: @Composable (Any, @Composable () -> Unit) -> Unit = { key, content ->
                AnimatedVisibilityContent(visibilityStates, key, content)
            }
            lazy.items(size, key = { index -> latestRideKey(viewModel, index) }) { index ->
                LatestRideItem(viewModel, animatedItem, index)
            }
            val state = viewModel.pelleBexFeatures
            // Onboarding wins when there are fewer than five rides and the features are known. For
            // example, 3 rides show onboarding, while 6 rides show see-all only if more rides
            // exist.
            if (size < 5 && state is VehicleFeatureState.KnownPelleBexFeatures) {
                lazy.item(key = "rides_onboarding_item") { RidesOnboardingItem(animatedItem, boxScope, overlayHeight, size, state) }
            }
            else if (viewModel.hasRidesNotListedInLatest) {
                lazy.item(key = "rides_see_all_item") { RidesSeeAllItem(animatedItem, onSeeAll) }
            }
        }
        lazy.item(key = "bottom_spacer") { BottomSpacerItem(padding) }
    }
}

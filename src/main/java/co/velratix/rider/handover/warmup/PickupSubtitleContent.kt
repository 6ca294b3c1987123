/*
 * Renders the pickup station picker inside a top bar screen, with a fixed pickup subtitle and the
 * station list as its body. The same visibility state is handed both to the clear action and to
 * the station list, so both act on one flag.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.repair.location.Location2
import app.resources2.StringResources
import app.ui2.TopBarScreen
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryState2
import warmup.ClearFlagAction

class PickupSubtitleContent(
    private val visibleState: MutableState<Boolean>,
    private val state: BookDeliveryState2,
    private val expanded: Boolean,
    private val onStationSelected: (Location2) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Remembered per visibleState, so recompositions reuse one action until a different state
        // object is passed.
        val onClear = remember(visibleState) { ClearFlagAction(visibleState) }
        TopBarScreen(
            titleContent = reschedulePickupTitleContent,
            subtitle = StringResources.station_selection_pickup_subtitle,
            onClearClick = onClear,
            contentBody = { StationListContent(
                    state = state,
                    expanded = expanded,
                    onStationSelected = onStationSelected,
                    visibleState = visibleState) },
            clearEnabled = false)

    }
}

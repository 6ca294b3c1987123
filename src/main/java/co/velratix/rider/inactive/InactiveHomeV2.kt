/*
 * Renders the inactive home screen: a station map behind a scrolling list whose first item is a
 * status card and whose other items are past rides. InactiveHomeScreen collects the view model's
 * state and resubscribe flag. It passes any pending drop-off feedback id to onAction, tracks a
 * screen-viewed event, and stacks the map, list and snackbar host. The status card reports its
 * measured pixel height into mapHeightPx. That shared value decides whether the map is drawn, and
 * it sets both the camera's bottom padding and the list's gradient stop.
 */
package co.velratix.rider.inactive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.runtime.stringResource
import co.velratix.rider.fragment.RideFragment
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import app.ui.ButtonState
import app.ui.RideSummary
import app.ui.IconTitleLayout
import app.ui.TextButton
import app.ui.snackbarHost
import kotlinx.collections.immutable.ImmutableList
import app.help.LocalDimens
import app.help.horizontalSpacing
import app.help.riderColors
import app.help.verticalSpacing
import app.analytics3.rememberRideStore
import app.pages.PositionAndZoom
import app.pages.rememberMapView
import app.analytics.events.InactiveScreenViewedEvent
import app.resources2.StringResources

@Composable
fun InactiveHomeScreen(
    model: InactiveHomeViewModel = viewModel(),
    onAction: (String) -> Unit,
) {
    // CollectSnackbarFlow posts to this remembered host state and snackbarHost displays from it,
    // so both must get the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val homeState by model.stateFlow.collectAsState()
    val isResubscribing by model.isResubscribing.collectAsState()
    // Stays null until the status card is first laid out, so the first frame draws no map.
    val mapHeightPx = remember { mutableStateOf<Int?>(null) }
    // The feedback id goes to the same onAction callback the screen was given.
    DropOffStationFeedBackBannerV2(
        homeState.pendingDropOffStationFeedbackId,
        onAction,
    )

    CollectSnackbarFlow(
        snackbarHostState,
        model.effectFlow,
    )

    val inactiveState = homeState.inactiveState
    if (inactiveState != null) {
        // Tracking only happens once there is an inactive state; for example Paused logs isPaused
        // true, and either dropped-off state logs false.
        rememberRideStore { analytics ->
            val isPaused = when (inactiveState) {
                is InactiveState.DroppedOffPreviously, is InactiveState.JustDroppedOff -> false
                is InactiveState.Paused -> true
            }
            analytics.track(InactiveScreenViewedEvent(isPaused))
        }
    }

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        val positionAndZoom = homeState.positionAndZoom
        val mapHeight = mapHeightPx.value
        // Both values are needed: positionAndZoom gives the camera target and the measured height
        // gives its padding, so the map waits for the card's first measurement.
        if (positionAndZoom != null && mapHeight != null) {
            StationMapView(
                positionAndZoom = positionAndZoom,
                mapHeightPx = mapHeightPx.value,
                height = maxHeight,
                viewHeightPx = mapHeight,
            )
        }
        // Declared after the map inside the Box, so the list is drawn over it and the map shows
        // only where the list background is transparent.
        RideCarousel(
            state = homeState.inactiveState,
            isResubscribing = isResubscribing,
            height = maxHeight,
            topCellHeight = mapHeightPx.value,
            rides = homeState.rides,
            onSetTopCellHeight = { mapHeightPx.value = it },
            onResubscribe = model::checkForLocations,
        )
        snackbarHost(
            snackbarHostState,
            Modifier.padding(bottom = LocalDimens.current.none),
        )
    }
}

@Composable
private fun DropOffStationFeedBackBannerV2(
    pendingDropOffStationFeedbackId: String?,
    onShowPendingDropOffStationFeedback: (String) -> Unit,
) {
    // Keyed on the id, so the callback runs again only when the id changes, not on every
    // recomposition; a null id does nothing.
    LaunchedEffect(pendingDropOffStationFeedbackId) {
        if (pendingDropOffStationFeedbackId != null) {
            onShowPendingDropOffStationFeedback(pendingDropOffStationFeedbackId)
        }
    }
}

@Composable
fun InactiveStatusCard(
    state: InactiveState?,
    isResubscribing: Boolean,
    onSetTopCellHeight: (Int) -> Unit,
    onResubscribe: () -> Unit,
) {
    // Reports the card's pixel height each time it is positioned, so mapHeightPx follows any
    // change in the card's size.
    IconTitleLayout(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            onSetTopCellHeight(coordinates.size.height)
        },
        color = riderColors().surface,
        icon = {
            if (state != null) {
                Icon(
                    painterResource(inactiveStateIcon(state)),
                    null,
                    Modifier.size(32.dp),
                    riderColors().iconTint,
                )
            }
        },
        title = {
            val title = state?.let { inactiveStateTitle(it) }
            Text(title ?: " ")
        },
    ) {
        val message = state?.let { inactiveStateMessage(it) }
        Text(
            message ?: " ",
            Modifier.padding(horizontal = horizontalSpacing),
        )
        Spacer(Modifier.height(verticalSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacing),
        ) {
            // While a resubscribe is running the button shows its submitting state instead of
            // enabled.
            val buttonState = if (isResubscribing) ButtonState.SUBMITTING else ButtonState.ENABLED
            // Both dropped-off states share the restart label and Paused uses its own; with no
            // state the label is empty.
            val label = state?.let {
                when (it) {
                    is InactiveState.DroppedOffPreviously -> stringResource(StringResources.home_inactive_restart_cta)
                    is InactiveState.JustDroppedOff -> stringResource(StringResources.home_inactive_restart_cta)
                    is InactiveState.Paused -> stringResource(StringResources.home_inactive_paused_cta_bike)
                }
            }
            // The click calls onResubscribe, which InactiveHomeScreen wires to
            // model::checkForLocations.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = label ?: "",
                state = buttonState,
                onClick = { onResubscribe() },
            )
        }
    }
}

@Composable
private fun StationMapView(
    positionAndZoom: PositionAndZoom,
    mapHeightPx: Int?,
    height: Dp,
    viewHeightPx: Int,
) {
    val density = LocalDensity.current
    // The bottom inset leaves only the top area, as tall as the top cell, for the camera to centre on.
    val bottomInset = with(density) { height.toPx() } - viewHeightPx
    // Example: an 800dp screen at density 2 is 1600px; with a 400px card the bottom inset is
    // 1200px, so the target sits in the top 400px.
    val cameraOptions = CameraOptions.Builder()
        .center(positionAndZoom.position)
        .zoom(positionAndZoom.zoom)
        .padding(EdgeInsets(0.0, 0.0, bottomInset.toDouble(), 0.0))
    val mapView = rememberMapView(positionAndZoom, mapHeightPx, cameraOptions) { }
    AndroidView(factory = { mapView })
}

@Composable
private fun RideCarousel(
    state: InactiveState?,
    isResubscribing: Boolean,
    height: Dp,
    topCellHeight: Int?,
    rides: ImmutableList<RideFragment>,
    onSetTopCellHeight: (Int) -> Unit,
    onResubscribe: () -> Unit,
) {
    val density = LocalDensity.current
    // Share of the screen height covered by the card, recomputed only when either key changes;
    // 400px over 1600px gives 0.25, and with no height yet it is 0, so the background is opaque
    // from the top.
    val topCellFraction = remember(topCellHeight, height) {
        if (topCellHeight != null) topCellHeight / with(density) { height.toPx() } else 0f
    }
    // Each past ride as the rides list shows it (RideFragment is the ride's GraphQL fragment).
    val rideContent: @Composable (RideFragment) -> Unit = { rideFragment -> RideSummary(rideFragment) }
    // Paused hides the ride list, leaving only the status card in the column.
    val isPaused = state is InactiveState.Paused

    // Transparent above the top cell boundary so the map shows through, opaque below it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    topCellFraction to MaterialTheme.colorScheme.background,
                    1f to MaterialTheme.colorScheme.background,
                ),
            ),
    ) {
        // The card is the list's first item, so it scrolls together with the rides beneath it.
        item {
            InactiveStatusCard(
                state = state,
                isResubscribing = isResubscribing,
                onSetTopCellHeight = onSetTopCellHeight,
                onResubscribe = onResubscribe,
            )
        }
        // Rides are added after the card only when the state is not Paused, so a null state still
        // shows them.
        if (!isPaused) {
            items(rides) { ride ->
                rideContent(ride)
            }
        }
    }
}

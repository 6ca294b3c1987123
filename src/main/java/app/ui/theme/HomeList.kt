/*
 * Builds the bike home screen as a snapping LazyColumn stacked over backdrop layers in one Box,
 * with an explore-map title overlay on top. HomeList owns the list scroll state and a top-cell
 * height state. The fade, shadow and status banner layers only read those two to work out offset,
 * alpha and visibility. Scrolling sets the mode: a fling that snaps to item 0 reports explore mode
 * through onSetExploreMode, and back press or the close button scroll to item 1 and report it off.
 * The caller's mode transition, not the scroll position, shows and hides the title overlay.
 */
package app.ui.theme

import android.companion.CompanionDeviceManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import co.velratix.rider.home.BikeHomeViewModel
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.ixdanor.OverlayItem
import app.help.BackPressHandler
import app.help.RiderTheme
import app.help.topCellTransitionSpec
import app.pairing.ui.BikePairingSuccessResult
import app.map.annotation.Indicator
import app.map.annotation.WeatherIconHolder
import app.resources2.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

val ItemSpacingDp: Dp = 48.dp

@Composable
private fun FullMapTitleOverlay(
    transition: Transition<BikeHomeViewModel.HomeMode>,
    lastUpdated: LocalDateTime?,
    contentPadding: PaddingValues,
    onClose: () -> Unit,
    onLocateUser: () -> Unit
) {
    // Slides in from above while the map is explored
    transition.AnimatedVisibility(
        visible = isExploreMapMode,
        enter = slideInVertically(initialOffsetY = slideInFromAboveOffset),
        exit = slideOutVertically(targetOffsetY = slideOutToAboveOffset)
    ) {
        // The gradient goes from the opaque background to transparent by 30% of the height, so the
        // title reads clearly over the map; status bar padding, the large padding and the dash
        // padding all add up.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to MaterialTheme.colorScheme.background,
                        0.3f to Color.Transparent
                    )
                )
                .statusBarsPadding()
                .padding(RiderTheme.largePadding)
                .padding(contentPadding)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.bike_home_full_map_title),
                        color = RiderTheme.colorPalette.tertiary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }

                // The LocalDateTime is read as UTC wall time to get epoch millis; a null
                // lastUpdated leaves the label out entirely instead of showing an empty one.
                val lastUpdatedMillis = lastUpdated?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
                if (lastUpdatedMillis != null) {
                    // The outer visibility already covers this content, so these nested ones only
                    // stagger entry: the label fades in after 300 ms and the locate button after
                    // 500 ms, while both fade out at once.
                    transition.AnimatedVisibility(
                        visible = { it == BikeHomeViewModel.HomeMode.ExploreMap },
                        enter = fadeIn(tween(delayMillis = 300)),
                        exit = fadeOut()
                    ) {
                        LastUpdatedLabel(lastUpdatedMillis)
                    }
                }

                // The weighted spacer takes all leftover height, pushing the locate button row to
                // the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // BottomEnd places the locate button in the lower right corner, below the map
                    // area the gradient leaves clear.
                    transition.AnimatedVisibility(
                        visible = { it == BikeHomeViewModel.HomeMode.ExploreMap },
                        enter = fadeIn(tween(delayMillis = 500)),
                        exit = fadeOut()
                    ) {
                        LocateUserButton(onClick = onLocateUser)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun HomeList(
    homeState: BikeHomeViewModel.BikeHomeState,
    transition: Transition<BikeHomeViewModel.HomeMode>,
    inRideDashPadding: PaddingValues,
    companionDeviceManager: CompanionDeviceManager?,
    onSetExploreMode: (Boolean) -> Unit,
    overlay: OverlayItem?,
    onLaunchPermissionsRequest: () -> Unit,
    onRetry: (() -> Unit)?,
    onGotoSettings: () -> Unit,
    onLocateUser: () -> Unit,
    onContactUs: () -> Unit,
    onCancelCurrentExchange: () -> Unit,
    markSuccessfulPairing: (BikePairingSuccessResult) -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    onSetTopCellHeight: (Dp) -> Unit,
    onShowAllRides: () -> Unit,
    onAnnouncementClicked: (String, String) -> Unit,
    onFoundTheBike: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The list opens on item 1, so item 0 sits above it; scrolling or flinging up to item 0 is
    // what enters explore mode.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = 1)
    // Holds 0.dp until something writes a height; the shadow and the banner both treat 0 as not
    // measured, staying transparent and hidden.
    val topCellHeight = remember { mutableStateOf(0.dp) }
    // clampSnapIndex stops a fling from skipping item 1 in either direction. From start index 4
    // with target 0 it returns 1. From start 0 (or while item 0 is current) with target 3 it also
    // returns 1. Targets 0 or 1 pass through.
    val flingBehavior = rememberSnapperFlingBehavior(
        lazyListState = listState,
        snapOffsetForItem = SnapOffsets.Start,
        snapIndex = clampSnapIndex
    )

    // The back handler is only composed in explore mode, so back behaves normally at other times.
    if (homeState.homeMode == BikeHomeViewModel.HomeMode.ExploreMap) {
        BackPressHandler {
            // The launched scroll runs after this callback returns, while the mode flag below is
            // cleared at once, so the mode changes before the list reaches item 1.
            coroutineScope.launch { listState.animateScrollToItem(1) }
            onSetExploreMode(false)
        }
    }

    // Snapping to the first item switches into explore mode
    LaunchedEffect(listState) {
        // filterNotNull keeps only frames with a snap target. Each target goes to AtTopCollector,
        // so a snap to 0 sets explore mode and a snap to any other index clears it.
        snapshotFlow(snapAnimationTarget(flingBehavior))
            .filterNotNull()
            .collect(AtTopCollector(onSetExploreMode))
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // With an overlay, the opaque background starts at 30% of the height. Without one, it
        // ramps to 80% alpha at 30% and is fully opaque at 50%, which leaves more of the backdrop
        // visible.
        val shadowBrush = if (overlay != null) {
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.1f to Color.Transparent,
                0.3f to MaterialTheme.colorScheme.background
            )
        } else {
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.2f to Color.Transparent,
                0.3f to MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                0.5f to MaterialTheme.colorScheme.background
            )
        }
        // Box children draw in order: fade layer, shadow, banner, then the list, and the title
        // overlay last, on top.
        ScrollFadeLayer(listState, shadowBrush)
        ScrollShadowGradient(topCellHeight, listState)
        // The status banner is only composed when there is no overlay.
        if (overlay == null) {
            HomeStatusBanner(topCellHeight, homeState, listState)
        }

        // The map survives recomposition for the life of this composable and is handed to
        // homeListItems, which shares the same instance on every pass.
        val itemHeights = remember { ConcurrentHashMap<Any, Any>() }
        // derivedStateOf makes readers recompose only when the at-top result flips, not on every
        // pixel of scroll offset.
        val isAtTop by remember {
            derivedStateOf {
                // Both conditions are needed: index 0 with any scroll offset above 0 still counts
                // as not at top.
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
        }

        // At the exact top the list drops to zIndex -1, under the sibling layers. This puts the
        // title overlay and backdrop above it in draw order. BoxWithConstraints also gives
        // homeListItems the available size through constraintsScope.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(if (isAtTop) -1f else 0f)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                flingBehavior = flingBehavior
            ) {
                homeListItems(
                    homeState = homeState,
                    listState = listState,
                    overlay = overlay,
                    companionDeviceManager = companionDeviceManager,
                    constraintsScope = this@BoxWithConstraints,
                    onSetTopCellHeight = onSetTopCellHeight,
                    topCellHeight = topCellHeight,
                    onLaunchPermissionsRequest = onLaunchPermissionsRequest,
                    onGotoSettings = onGotoSettings,
                    onSetExploreMode = onSetExploreMode,
                    onRetry = onRetry,
                    onContactUs = onContactUs,
                    onCancelCurrentExchange = onCancelCurrentExchange,
                    markSuccessfulPairing = markSuccessfulPairing,
                    onShowConnectivityTroubleshooting = onShowConnectivityTroubleshooting,
                    onFoundTheBike = onFoundTheBike,
                    onAnnouncementClicked = onAnnouncementClicked,
                    itemHeights = itemHeights,
                    onShowAllRides = onShowAllRides,
                    inRideDashPadding = inRideDashPadding
                )
            }
        }

        // Only a Located bike state carries lastUpdated; any other state gives null, and the
        // overlay then skips the label.
        val locatedState = homeState.bikeState as? BikeHomeViewModel.BikeState.Located
        // onClose repeats the back-press steps: scroll to item 1 and leave explore mode.
        FullMapTitleOverlay(
            transition = transition,
            lastUpdated = locatedState?.lastUpdated,
            contentPadding = inRideDashPadding,
            onClose = {
                coroutineScope.launch { listState.animateScrollToItem(1) }
                onSetExploreMode(false)
            },
            onLocateUser = onLocateUser
        )
    }
}

/**
 * Shadow brush layer that moves with the first list item.
 */
@Composable
private fun ScrollFadeLayer(
    listState: LazyListState,
    brush: Brush
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // graphicsLayer reads the scroll offset at draw time, so scrolling moves the layer
                // without recomposition. With item 0 first at offset 120 px, the layer shifts up
                // 120 px. Once item 0 leaves the viewport the index is at least 1 and the layer
                // snaps back to 0.
                translationY = if (listState.firstVisibleItemIndex == 0) {
                    -listState.firstVisibleItemScrollOffset.toFloat()
                } else {
                    0f
                }
            }
    ) {
        // The inner box only paints the brush over the full size, so the outer layer's translation
        // moves the whole gradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
        ) {
        }
    }
}

/**
 * Background layer that fades in as the top cell is scrolled away.
 */
@Composable
private fun ScrollShadowGradient(
    topCellHeight: State<Dp>,
    listState: LazyListState
) {
    val density = LocalDensity.current
    // The density is captured once with remember, while derivedStateOf recomputes whenever the
    // top-cell height or the list index or offset it reads changes.
    val shadowAlpha = remember {
        derivedStateOf {
            val topCellHeightPx = with(density) { topCellHeight.value.toPx() }
            // Alpha is 0 until a height is known and while item 0 is still first visible.
            if (topCellHeightPx == 0f || listState.firstVisibleItemIndex == 0) {
                0f
            } else if (listState.firstVisibleItemIndex > 1) {
                1f
            } else {
                // The fade is 1.5 times faster than the scroll. With a top cell of 200 px and
                // offset 100 px, alpha is 100 / 200 × 1.5 = 0.75. From about 134 px on, min caps
                // it at 1.
                min(1f, listState.firstVisibleItemScrollOffset / topCellHeightPx * 1.5f)
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = shadowAlpha.value }
            .background(MaterialTheme.colorScheme.background)
    )
}

@Composable
private fun HomeStatusBanner(
    topCellHeight: State<Dp>,
    homeState: BikeHomeViewModel.BikeHomeState,
    listState: LazyListState
) {
    val density = LocalDensity.current
    // Shown while less than half of the top cell has been scrolled away
    val isVisible = remember {
        // With a 200 px top cell, offset 99 gives 0.495 and shows the banner; offset 100 gives 0.5
        // and hides it.
        derivedStateOf {
            val topCellHeightPx = with(density) { topCellHeight.value.toPx() }
            val index = listState.firstVisibleItemIndex
            when {
                // An unmeasured height of 0 hides the banner and avoids dividing by zero below.
                topCellHeightPx == 0f -> false
                // At index 0 the map is being explored, and past index 1 the top cell is gone; in
                // both cases the banner is hidden.
                index > 1 || index == 0 -> false
                index != 1 -> throw IllegalStateException("Unexpected static content list state $listState")
                else -> listState.firstVisibleItemScrollOffset / topCellHeightPx < 0.5f
            }
        }
    }

    // The fade-in waits 300 ms so the banner appears after quick scrolls settle, while fade-out is
    // immediate.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(tween(delayMillis = 300)),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = RiderTheme.largePadding, vertical = RiderTheme.smallPadding),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The weather icon sits on the left only when weather data exists; the weighted spacer
            // still pushes the battery indicator to the right edge.
            val weather = homeState.weather
            if (weather != null) {
                WeatherIconHolder(weather)
            }
            Spacer(modifier = Modifier.weight(1f))
            val bikeState = homeState.bikeState
            // The battery indicator needs a known bike state and a battery state that is not
            // Hidden.
            if (bikeState != null) {
                val batteryState = homeState.batteryState
                if (batteryState !is BikeHomeViewModel.BatteryState.Hidden) {
                    // Only a Level state supplies a percent, other states pass null; the flag
                    // tells whether the bike state is Connected.
                    Indicator(
                        (batteryState as? BikeHomeViewModel.BatteryState.Level)?.percent,
                        bikeState is BikeHomeViewModel.BikeState.Connected
                    )
                }
            }
        }
    }
}

@Composable
internal fun HomeListOverlay(
    homeState: BikeHomeViewModel.BikeHomeState,
    listState: LazyListState,
    onClick: () -> Unit
) {
    // Visible only once both item 0 and item 1 are scrolled out; derivedStateOf limits
    // recomposition to when that flips.
    val isVisible by remember { derivedStateOf { listState.firstVisibleItemIndex > 1 } }
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ListOverlayContent(homeState, onClick)
    }
}

@Composable
internal fun TopCellContent(
    listState: LazyListState,
    overlay: OverlayItem?,
    homeState: BikeHomeViewModel.BikeHomeState,
    companionDeviceManager: CompanionDeviceManager?,
    topPadding: Dp,
    onSetTopCellHeight: (Dp) -> Unit,
    onLaunchPermissionsRequest: () -> Unit,
    onGotoSettings: () -> Unit,
    onSetExploreMode: (Boolean) -> Unit,
    onContactUs: () -> Unit,
    onCancelCurrentExchange: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    markSuccessfulPairing: (BikePairingSuccessResult) -> Unit,
    onShowAllRides: () -> Unit,
    onFoundTheBike: () -> Unit
) {
    val density = LocalDensity.current
    // AnimatedContent swaps the top cell whenever the overlay changes. onSizeChanged reports the
    // whole animated container's height, converted from pixels to dp, each time it is measured.
    AnimatedContent(
        targetState = overlay,
        modifier = Modifier.onSizeChanged { size ->
            onSetTopCellHeight(with(density) { size.height.toDp() })
        },
        transitionSpec = topCellTransitionSpec,
        label = ""
    ) { targetOverlay ->
        TopCell(
            overlay = targetOverlay,
            listState = listState,
            homeState = homeState,
            companionDeviceManager = companionDeviceManager,
            topPadding = topPadding,
            onLaunchPermissionsRequest = onLaunchPermissionsRequest,
            onGotoSettings = onGotoSettings,
            onSetExploreMode = onSetExploreMode,
            onContactUs = onContactUs,
            onCancelCurrentExchange = onCancelCurrentExchange,
            onShowConnectivityTroubleshooting = onShowConnectivityTroubleshooting,
            markSuccessfulPairing = markSuccessfulPairing,
            onShowAllRides = onShowAllRides,
            onFoundTheBike = onFoundTheBike
        )
    }
}

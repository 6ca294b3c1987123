package co.velratix.rider

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import app.home.MapLockMode
import app.help.InsetsHeights
import app.help.SpacingM
import androidx.compose.ui.graphics.Color
import co.velratix.rider.MainUiState
import com.google.accompanist.navigation.material.BottomSheetNavigator as OverlayNavigator
import app.graphql2.IconComposable
import app.graphql2.NavigateRouteAction
import app.graphql2.TitleComposable

@OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
@Composable
fun MainScaffold(
    navController: NavController,
    authenticatedUIState: MainUiState.MainUiStateLoaded.AuthenticatedState,
    currentHomeFullscreenMode: MapLockMode,
    mutableBottomBarDimensions: InsetsHeights,
) {
    // Needed to convert between pixels and dp for the inset total and the Spacer height.
    val density = LocalDensity.current
    // Starts as null until the flow emits; a null destination sends both route checks to else, so
    // no bar shows.
    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(null)
    // An overlay destination has no tab of its own, so the closest entry beneath it
    // that is not a graph decides which bar is shown.
    var navBackStack = navBackStackEntry?.destination
    if (navBackStack is OverlayNavigator.Destination) {
        // Walks the back stack from the top, skips the top entry (the overlay itself) and takes
        // the first entry that is a real destination rather than a NavGraph; if there is none, the
        // destination becomes null and both bars hide.
        val previousDestination = navController.currentBackStack.value
            .asReversed()
            .drop(1)
            .firstOrNull { it.destination !is NavGraph }
            ?.destination
        navBackStack = previousDestination
    }

    // Tab bar visibility: the listed routes always show it, the bike home shows it only while the
    // map lock mode is Off, and any other or null route hides it.
    val keepPersistentBottomBar = when (navBackStack?.route) {
        "activeBikeHomeV2" -> {
            currentHomeFullscreenMode == MapLockMode.Off
        }

        "activeMopedHome",
        "inactiveHomeV2",
        "inactiveMopedHome",
        "showRides",
        "referralsV2",
        "conciergeLanding",
        "MoreMain"
        -> true

        else -> false
    }

    val customerExperience = authenticatedUIState.customerStage
    // True only for an active experience that also supports locking the ride section into the
    // bottom bar.
    val keepActiveRideLockin =
        customerExperience is CustomerExperience.ActiveExperience && customerExperience.lockInBottomBarSupported

    // Ride section visibility applies only on the bike home, when the map is not locked On and the
    // lock-in holds; e.g. mode Off with lock-in true makes this and keepPersistentBottomBar both
    // true, so the ride section sits above the tab bar.
    val keepPersistentBottomBarForActiveRide = when (navBackStack?.route) {
        "activeBikeHomeV2" -> {
            currentHomeFullscreenMode != MapLockMode.On && keepActiveRideLockin
        }
        else -> false
    }

    // Bottom system-bar inset in px plus SpacingM in px, truncated to Int; e.g. a 48 px inset and
    // 16 dp at density 2.0 give 48 + 32 = 80.
    val modalBottomBarInsetTotal = WindowInsets.navigationBars.getBottom(density) + with(density) { SpacingM.toPx().toInt() }
    // Rewritten on every recomposition, so the stored value follows inset or density changes.
    mutableBottomBarDimensions.toolbarHeightPx.value = modalBottomBarInsetTotal

    Surface(tonalElevation = 0.dp, shadowElevation = 3.dp) {
        Column(
            modifier = Modifier.onSizeChanged(remember(mutableBottomBarDimensions) {
                fun(intSize: IntSize) {
                    val bottomBarHeightPx = intSize.height
                    mutableBottomBarDimensions.navBarHeightPx.value = bottomBarHeightPx
                }
            })
        ) {
            AnimatedVisibility(
                keepPersistentBottomBarForActiveRide,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                // AnimatedVisibilityContent builds content from the dimensions, which is then
                // called with this AnimatedVisibilityScope as its argument.
                AnimatedVisibilityContent(mutableBottomBarDimensions)(this)
            }
            AnimatedVisibility(
                keepPersistentBottomBar,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                // Expandable tabs navigate with saveState false, so the state of the destinations
                // they pop is not kept; all other tabs keep it.
                BottomNavigationBar(mutableBottomBarDimensions, authenticatedUIState, navBackStack?.hierarchy, { route, isExpandable ->
                    navController.navToRoute(route, !isExpandable)
                })
            }
            // Shown whenever either bar is shown, so the inset room is added once below the
            // bottom-most bar.
            AnimatedVisibility(
                keepPersistentBottomBar || keepPersistentBottomBarForActiveRide,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) {
                Spacer(
                    // Leaves room for the navigation bar inset plus spacing
                    modifier = Modifier.height(with(density) { modalBottomBarInsetTotal.toDp() }),
                )
            }
        }
    }
}

/**
 * Draws one NavigationBarItem per entry of mainTabs, marks an item selected when its route appears
 * in the current destination hierarchy, and hands clicks to itemOnClick through
 * NavigateRouteAction.
 */
@Composable
fun BottomNavigationBar(
    mutableBottomBarDimensions: InsetsHeights,
    authenticatedUIState: MainUiState.MainUiStateLoaded.AuthenticatedState,
    navHierarchy: Sequence<NavDestination>?,
    itemOnClick: (route: String, isExpandable: Boolean) -> Unit
) {
    // Zero window insets stop the bar from padding for the system navigation bar; in MainScaffold
    // the Spacer below it supplies that room instead.
    NavigationBar(
        containerColor = Color.Transparent,
        modifier = Modifier.onSizeChanged(remember(
            mutableBottomBarDimensions
        ) {
            fun(intSize: IntSize) {
                // Publish the measured bar height
                val bottomBarHeightPx = intSize.height
                mutableBottomBarDimensions.navBarHeightPx.value = bottomBarHeightPx
            }
        }),
        tonalElevation = 0.dp,
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        for (destination in authenticatedUIState.mainTabs) {
            // The hierarchy holds the destination and each parent graph, so a tab whose route
            // names a nested graph stays selected on any screen inside it; a null hierarchy
            // selects nothing.
            val isSelected =
                navHierarchy?.any { it.route == destination.route } == true
            // Recreated only when the handler, the tab or its selection changes, so
            // NavigationBarItem otherwise gets the same onClick instance.
            val onClickWithArg = remember(itemOnClick, destination, isSelected) {
                NavigateRouteAction(itemOnClick, destination, isSelected)
            }
            NavigationBarItem(
                selected = isSelected,
                onClick = onClickWithArg,
                icon = { IconComposable(destination) },
                label = { TitleComposable(destination) },
                alwaysShowLabel = true
            )
        }
    }
}

/**
 * Clears every entry above the graph's start destination, which itself stays, then pushes route;
 * with launchSingleTop and restoreState a reselected tab reuses its top entry and gets back any
 * saved state.
 */
fun NavController.navToRoute(route: String, saveState: Boolean) {
    navigate(route) {
        popUpTo(
            graph.findStartDestination().id
        ) {
            // When false, the popped entries' state is dropped, so a later restoreState for that
            // route finds nothing and the destination opens fresh.
            if (saveState) {
                // Keep the state of the destinations popped off the back stack
                this.saveState = true
            }
        }
        // Avoid multiple copies of the same destination when
        // reselecting the same item
        launchSingleTop = true
        // Restore state when reselecting a previously selected item
        restoreState = true
    }
}

/** The form the navigation actions (NavigateShowRides, NavigateCommunity ...) call navToRoute in. */
internal fun navigateToRoute(navController: NavController, route: String, saveState: Boolean) =
    navController.navToRoute(route, saveState)

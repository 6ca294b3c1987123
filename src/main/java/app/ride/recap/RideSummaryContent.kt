/*
 * Builds a ride summary screen in Jetpack Compose: a lazy list that holds a horizontally scrolling
 * row of stat cards, the paged rides and a closing feedback prompt. RideSummaryScreen takes a
 * rides source factory and a lifecycle-aware stats state from the view model and passes them to
 * SummaryScaffold. SummaryScaffold owns a Pager and a map of entrance animation states keyed by
 * list key, both remembered across recompositions. The refresh and append load states of the paged
 * items decide which rows are emitted. While stats are null, StatsSection shows sample values
 * under shimmer placeholders and draws each figure through StatCell.
 */
package app.ride.recap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import co.velratix.rider.fragment.RideFragment
import co.velratix.rider.home.rides.RidesSummaryViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import components.EmptyState
import components.ScaffoldWithTopBarAndLazyColumn
import components.TextButton
import entrypoint.EarlyEntryPoint
import formatting.formatCo2
import formatting.formatDistance
import formatting.formatSpeed
import modules.RidesSummaryViewModelModule
import stats.V2RideStats.V2RideStatsState
import theme.LocalSpacers
import theme.PlatformTheme
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import icons.R as Icons
import app.rides.R as RB

@Composable
fun FeedbackSection(onSendFeedback: () -> Unit) {
    val spacing = PlatformTheme.spacing
    // Padding is applied both before and after the background. The card is inset from the screen
    // edges by one spacing, and its text is inset from the card edge by another.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing)
            .background(PlatformTheme.colors.statSpeedBackground, RoundedCornerShape(10))
            .padding(spacing),
    ) {
        Text(
            text = stringResource(RB.string.rides_beta_feedback_message),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(spacing))
        val text = stringResource(RB.string.rides_beta_feedback_cta)
        TextButton(
            text = text,
            onClick = { onSendFeedback() },
        )
    }
}

@Composable
fun RideSummaryScreen(
    model: RidesSummaryViewModel = viewModel(),
    onSendFeedback: () -> Unit,
) {
    // Adds a RidesSummaryViewModelModule to the receiver that EarlyEntryPoint hands to the lambda,
    // before the scaffold is built.
    EarlyEntryPoint { it += RidesSummaryViewModelModule() }

    // rides is a lambda, so the pager factory reads model.rides again on each refresh. Paging
    // needs a new PagingSource for every load generation, so that property must give a fresh
    // source each time it is read.
    SummaryScaffold(
        rides = { model.rides },
        stats = model.interactor.uiModel.collectAsStateWithLifecycle(),
        onSendFeedback = onSendFeedback,
    )
}

@Composable
fun SummaryScaffold(
    rides: () -> PagingSource<String, RideFragment>,
    stats: State<V2RideStatsState.Stats?>,
    onSendFeedback: () -> Unit,
) {
    // Entrance animation state per list key, kept across recompositions
    val visibleStates: ConcurrentMap<Any, MutableTransitionState<Boolean>> =
        remember { ConcurrentHashMap<Any, MutableTransitionState<Boolean>>() }
    // Created once. The factory asks the `rides` captured at first composition for a new source at
    // each refresh, so a different `rides` passed later is not picked up by this pager.
    val pager = remember { Pager(PagingConfig(pageSize = 20)) { rides() } }
    // Reading the state value here makes the scaffold recompose when the stats flow emits.
    val currentStats = stats.value
    val rideItems = pager.flow.collectAsLazyPagingItems()

    ScaffoldWithTopBarAndLazyColumn(
        navigation = {},
        title = null,
        background = MaterialTheme.colorScheme.background,
        contentPadding = PaddingValues(bottom = LocalSpacers.current.xxxLarge),
    ) {
        val loadState = rideItems.loadState
        // The first time a key is seen, its state starts hidden with target visible, so
        // AnimatedVisibility plays the entrance once. Later compositions reuse the stored state,
        // which is already visible, so an item scrolled back into view does not animate again.
        val animatedItem: @Composable (Any, @Composable () -> Unit) -> Unit = { key, content ->
            val visibleState = visibleStates.getOrPut(key) {
                MutableTransitionState(false).apply { targetState = true }
            }
            AnimatedVisibility(visibleState = visibleState) { content() }
        }

        // While refreshing, only the stats row is emitted, even if rides from an earlier load
        // exist. The loaded branch uses the same "topItem" key, so its stats row keeps the
        // already-finished animation state instead of replaying it.
        if (loadState.refresh == LoadState.Loading) {
            item {
                animatedItem("topItem") { StatsSection(currentStats) }
            }
        } else if (rideItems.itemCount == 0) {
            item {
                animatedItem("emptyItem") {
                    // fillParentMaxSize makes the empty state fill the list viewport rather than
                    // wrap its content.
                    EmptyState(
                        imageVector = Icons.drawable.ic_bike_electric,
                        title = stringResource(RB.string.ride_summary_empty_title),
                        subtitle = stringResource(RB.string.ride_summary_empty_message),
                        modifier = Modifier.fillParentMaxSize(),
                    )
                }
            }
        } else {
            item {
                animatedItem("topItem") { StatsSection(currentStats) }
            }
            // Item keys come from ride ids, and a LazyColumn needs keys that are unique across the
            // whole list. The same id also selects the ride's entry in visibleStates.
            items(
                count = rideItems.itemCount,
                key = rideItems.itemKey { it.id },
            ) { index ->
                val ride = rideItems[index]
                // A null entry is a slot whose page has not loaded yet, and nothing is drawn for
                // it. Reading rideItems[index] is also what prompts Paging to load nearby pages.
                if (ride != null) {
                    animatedItem(ride.id) { RideItem(ride) }
                }
            }
            // While a page is being appended, a spinner takes the place of both the footer spacer
            // and the feedback card. The feedback card therefore appears only once append is not
            // loading.
            if (loadState.append == LoadState.Loading) {
                item { CircularProgressIndicator() }
            } else {
                item {
                    animatedItem("footerItem") { Spacer(Modifier.height(PlatformTheme.spacing)) }
                }
                item {
                    FeedbackSection(onSendFeedback)
                }
            }
        }
    }
}

@Composable
fun StatCell(
    value: String,
    label: String,
    labelColor: Color,
    background: Color,
    loading: Boolean,
    icon: Int,
) {
    // One placeholder modifier is shared by the value and label texts, so both shimmer together
    // while loading is true.
    val placeholderModifier = Modifier.placeholder(visible = loading, highlight = PlaceholderHighlight.shimmer())
    val spacing = PlatformTheme.spacing
    // Each cell is at least 140dp wide and grows past that when its formatted value or label is
    // longer.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .defaultMinSize(minWidth = 140.dp)
            .background(background, PlatformTheme.cardShape)
            .padding(spacing),
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
        )
        Spacer(Modifier.height(spacing))
        Text(
            text = value,
            modifier = placeholderModifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = label,
            modifier = placeholderModifier,
            color = labelColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun StatsSection(stats: V2RideStatsState.Stats?) {
    // Sample values shown under the loading placeholder until stats arrive
    val shownStats = if (stats == null) {
        V2RideStatsState.Stats(22.3, 65.4, 345)
    } else {
        stats
    }
    // Loading is taken from the incoming stats, not shownStats, so the placeholder covers the
    // sample figures until real stats arrive.
    val loading = stats == null
    // Three cells of at least 140dp, plus four spacers, can be wider than the screen, so the row
    // scrolls horizontally. A spacer comes before, between and after the cells so the first and
    // last cells line up with the rest of the screen's horizontal inset.
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        val spacing = PlatformTheme.spacing
        Spacer(Modifier.width(spacing))
        StatCell(
            value = formatDistance(shownStats.distance),
            label = stringResource(RB.string.rides_summary_distance),
            labelColor = PlatformTheme.colors.statDistance,
            background = PlatformTheme.colors.statDistanceBackground,
            loading = loading,
            icon = Icons.drawable.ic_postride_stat_distance,
        )
        Spacer(Modifier.width(spacing))
        StatCell(
            value = formatCo2(shownStats.co2),
            label = stringResource(RB.string.rides_summary_co2),
            labelColor = PlatformTheme.colors.statCo2,
            background = PlatformTheme.colors.statCo2Background,
            loading = loading,
            icon = Icons.drawable.ic_postride_stat_c02,
        )
        Spacer(Modifier.width(spacing))
        // formatSpeed is the only formatter here that takes Resources, so they are read from the
        // current Context just for this cell.
        val resources = LocalContext.current.resources
        StatCell(
            value = formatSpeed(shownStats.speed, resources),
            label = stringResource(RB.string.rides_summary_speed),
            labelColor = PlatformTheme.colors.statSpeed,
            background = PlatformTheme.colors.statSpeedBackground,
            loading = loading,
            icon = Icons.drawable.ic_postride_stat_speed,
        )
        Spacer(Modifier.width(spacing))
    }
}

package app.ride.recap

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.paging.PagingSource
import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.apollo.rides.ApolloGetRidesUseCase
import co.velratix.rider.fragment.RideFragment
import co.velratix.rider.home.rides.RidesSummaryViewModel
import co.velratix.rider.wakeComposeMainDispatcher
import co.velratix.rider.more.StubMemberApi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stats.V2RideStats.V2RideStatsState

/** Job 30, browse my rides and stats: the Rides screen pages the rides of the member API stand-in and shows their totals. */
@RunWith(RobolectricTestRunner::class)
class RideSummaryScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() = api.server.close()

    @Test
    fun theRidesAndTheirTotalsAreShown() {
        val model = RidesSummaryViewModel(ApolloGetRidesUseCase(api.lazyClient), ApolloGetRidesSummaryUseCase(api.lazyClient))
        compose.setContent { RideSummaryScreen(model) {} }

        compose.waitUntil(10_000) { model.interactor.uiModel.value != null }
        val stats = model.interactor.uiModel.value!!
        assertEquals(V2RideStatsState.Stats((17.5 + 19.1) / 2, 0.74 + 1.18, 16000), stats.copy(co2 = Math.round(stats.co2 * 100) / 100.0))
        // The two rides of the stand-in, newest first: 6.2 km and 9.8 km.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("6.2 km")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("9.8 km")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aRefreshOfTheListLoadsTheRidesAgain() {
        val model = RidesSummaryViewModel(ApolloGetRidesUseCase(api.lazyClient), ApolloGetRidesSummaryUseCase(api.lazyClient))
        val sources = mutableListOf<PagingSource<String, RideFragment>>()
        compose.setContent { SummaryScaffold({ model.rides.also { sources += it } }, model.interactor.uiModel.collectAsState(), {}) }
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("6.2 km")).fetchSemanticsNodes().isNotEmpty() }

        // The pager asks for a new source once the one it loaded from is invalidated, and pages the rides from it.
        sources.last().invalidate()
        compose.waitUntil(10_000) { sources.size == 2 }
        compose.waitForIdle()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("9.8 km")).fetchSemanticsNodes().isNotEmpty() }
    }
}

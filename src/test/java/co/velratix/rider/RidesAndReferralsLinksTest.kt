package co.velratix.rider

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.apollo.rides.ApolloGetRidesUseCase
import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.graphql2.SegmentEventTracker
import app.home.MapLockMode
import app.navigation.FeatureFlagsImpl
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.ui.state.StateViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.community.ReferralsHomeViewModel
import co.velratix.rider.home.rides.RidesSummaryViewModel
import co.velratix.rider.more.StubMemberApi
import com.segment.analytics.Analytics
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 30 and 62 from their links, through the app's root graph (HomeNavGraphBuilder): the rides link opens the
 * Rides screen with the member's rides and its feedback page; the referrals link opens the referrals screen.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RidesAndReferralsLinksTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val api = StubMemberApi()
    private val store = ViewModelStore()
    private val member = CustomerExperience.InactiveExperience(ExperienceType.EbikeV2, "member-1", null)

    /** The routes' view models as the app's providers build them, waiting in the routes' store. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = store
    }.also {
        val app = api.app
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        val lock = StubMemberApi.proxy<VehicleLockProvider> { if (it == "connectionStateFlow") ConnectionState.NotConnected.Init else null }
        val provider = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                RidesSummaryViewModel::class.java -> RidesSummaryViewModel(ApolloGetRidesUseCase(api.lazyClient), ApolloGetRidesSummaryUseCase(api.lazyClient))
                else -> ReferralsHomeViewModel(
                    api.logger, ApolloGetReferralsV2UseCase(api.lazyClient), Dispatchers.Default, ApolloGetReferralsV2UseCase(api.lazyClient),
                    SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), lock, NotificationHelper(app, api.logger), app),
                )
            } as T
        })
        provider[RidesSummaryViewModel::class.java]
        provider[ReferralsHomeViewModel::class.java]
    }

    /** The app's signed-in frame: the route gets the member, and its view models from the routes' store. */
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit = { _, content ->
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(member) }
    }

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() {
        store.clear()
        api.server.close()
    }

    private fun openLink(start: String, link: String): NavHostController {
        lateinit var nav: NavHostController
        compose.setContent {
            // The app's controller also takes the bottom-sheet routes (RiderApp).
            nav = rememberNavController(rememberBottomSheetNavigator())
            NavHost(nav, startDestination = start, builder = HomeNavGraphBuilder(
                nav, {}, null, FeatureFlagsImpl(), authenticated, remember { mutableStateOf(MapLockMode.Off) }, compose.activity,
                remember { mutableStateOf(true) }, StateViewModel(),
            ))
        }
        compose.runOnIdle { nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        return nav
    }

    private fun awaitText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun ridesLinkShowsTheRidesAndTheFeedbackOpensItsPage() {
        val nav = openLink("community", "https://company.example/rides")
        compose.waitUntil(10_000) { compose.runOnIdle { nav.currentDestination?.route } == "showRides" }
        awaitText("6.2 km")
        awaitText("9.8 km")

        val feedback = compose.activity.getString(app.rides.R.string.rides_beta_feedback_cta)
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(feedback))
        compose.onNodeWithText(feedback).performSemanticsAction(SemanticsActions.OnClick)
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://company.example/productfeedback", opened.dataString)
    }

    @Test
    fun referralsLinkOpensTheMembersReferrals() {
        val nav = openLink("showRides", "riderapp://referrals")
        compose.waitUntil(10_000) { compose.runOnIdle { nav.currentDestination?.route } == "referralsV2" }
        awaitText("Jonas")
    }
}

package co.velratix.rider

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.apollo.rides.ApolloGetRidesUseCase
import app.ui.state.StateViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.home.rides.RidesSummaryViewModel
import co.velratix.rider.more.StubMemberApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.rides.R as RB

/** Job 50: the Rides tab's feedback button opens the product feedback page. */
@RunWith(RobolectricTestRunner::class)
class ProductFeedbackTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val api = StubMemberApi()
    private val store = ViewModelStore()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() {
        store.clear()
        api.server.close()
    }

    @Test
    fun feedbackButtonOpensTheProductFeedbackPage() {
        val activity = compose.activity
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + RidesSummaryViewModel::class.java.canonicalName,
            RidesSummaryViewModel(ApolloGetRidesUseCase(api.lazyClient), ApolloGetRidesSummaryUseCase(api.lazyClient)))
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        val rider = CustomerExperience.ActiveExperience(ExperienceType.EbikeV2, "member-1", false, false, false, true)
        compose.setContent {
            NavHost(rememberNavController(), startDestination = "showRides") {
                composable("showRides", content = ShowRidesRoute({ _, content ->
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(rider) }
                }, StateViewModel(), activity))
            }
        }
        val cta = activity.getString(RB.string.rides_beta_feedback_cta)
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("9.8 km")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(cta))

        compose.onNodeWithText(cta).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://company.example/productfeedback", opened.action to opened.dataString)
    }
}

package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.viewModelScope
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.yourSubscriptionViewModel
import co.velratix.rider.more.StubMemberApi
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 55: from Your Subscription the rider cancels: survey, the server's dialog, then on to the drop-off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class YourSubscriptionScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()
    private var model: YourSubscriptionViewModel? = null

    @After
    fun close() {
        model?.viewModelScope?.cancel()
        api.server.close()
    }

    private fun viewModel(): YourSubscriptionViewModel = yourSubscriptionViewModel(api).also { model = it }

    private fun waitFor(text: String) {
        repeat(400) {
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(25)
        }
        throw AssertionError("no \"$text\"")
    }

    @Test
    fun cancellingGoesThroughTheSurveyAndTheServerDialogToTheDropOff() {
        val vm = viewModel()
        var dropOffs = 0
        compose.setContent {
            YourSubscription(ExperienceType.EbikeV2, onBack = {}, onDropOffNow = { dropOffs++ }, onNavigateUp = {}, model = vm,
                onSelectPreferredDropoffStation = {}, onSelectStationAndStartDropoff = {}, onShowContactUs = {}, onSubscriptionUpgrade = {})
        }
        waitFor("Visa •••• 4242")
        compose.onNodeWithText("Cancel subscription").performScrollTo().performClick()
        waitFor("It's too expensive")
        // The sheet's own window: its controls are pressed through their click action.
        compose.onNodeWithText("Something else").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("More cancellation survey cta").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Cancel your subscription?")
        compose.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(1, dropOffs)
    }
}

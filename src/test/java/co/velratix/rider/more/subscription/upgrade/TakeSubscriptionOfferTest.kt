package co.velratix.rider.more.subscription.upgrade

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.subscription.ApolloReceiveSubscriptionOffersUseCase
import app.subscription.ApolloTakeSubscriptionOfferUseCase
import co.velratix.rider.more.StubMemberApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 56: on the offers screen the rider picks the 12-month offer, confirms, and the subscription is switched. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TakeSubscriptionOfferTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    @Test
    fun pickingAnOfferAndConfirmingSwitchesTheSubscription() {
        val model = SubscriptionOffersViewModel(ApolloReceiveSubscriptionOffersUseCase(api.lazyClient), ApolloTakeSubscriptionOfferUseCase(api.lazyClient))
        var upgraded = 0
        compose.setContent { SubscriptionUpgradeScreen(onDismiss = {}, onUpgrade = { upgraded++ }, viewModel = model) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("12 months")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("12 months").performClick()
        compose.onNodeWithText("Switch to 12 months").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Switch to 12 months?").assertExists()
        // The dialog's own window: its button is pressed through its click action.
        compose.onNodeWithText("Switch").performSemanticsAction(SemanticsActions.OnClick)
        // The switch resumes on the main looper when the server answers.
        repeat(500) { if (upgraded == 0) { ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(20) } }
        assertEquals(1, upgraded)

        val offers = runBlocking { ApolloReceiveSubscriptionOffersUseCase(api.lazyClient).receiveOffers(FetchPolicy.NetworkOnly).first() }
        assertEquals(listOf("flex" to false, "annual" to true),
            (offers as ApiResponse.ApiResponseWithData).data.offers.map { it.key to it.isCurrent })
    }
}

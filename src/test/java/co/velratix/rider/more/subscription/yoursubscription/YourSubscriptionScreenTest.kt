/*
 * Renders the Your Subscription screen with a view model built over a stub member API. It opens
 * the cancellation survey, picks a reason that leads to a pause, takes the first week offered and
 * confirms. It then waits for the screen to reload and checks the member status the stub server
 * stored. The cancellation sheet's view model is placed in a ViewModelStore before the screen runs
 * and is handed down through LocalViewModelStoreOwner, so a lookup by class in that store finds
 * this instance. Teardown cancels the screen model's scope, clears the store and then closes the
 * server.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import app.help.LocalBackDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isPopup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.subscription.AcceptCancellationDiscountUseCase
import app.subscription.ApolloPauseSubscriptionUseCase
import co.velratix.rider.more.subscription.cancellation.CancellationFlowViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Job 55: from Your Subscription the rider picks a reason that leads to a pause and pauses instead of
 * cancelling (the retention offer: CancellationOfferFromStartTest; the double-check and on to the
 * drop-off: CancelSubscriptionFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class YourSubscriptionScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()
    private var model: YourSubscriptionViewModel? = null
    private val store = ViewModelStore()

    @After
    fun close() {
        // Coroutines of both view models stop before the server they call is closed.
        model?.viewModelScope?.cancel()
        store.clear()
        api.server.close()
    }

    /** The sheet's view model, as the app's provider builds it, waiting in the screen's store. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = store
    }.also {
        // The provider creates the model through the factory and keeps it in the store under its
        // class. Later lookups of that class in the same store return this instance.
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds
            // CancellationFlowViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = CancellationFlowViewModel(
                AcceptCancellationDiscountUseCase(api.lazyClient, api.logger),
                ApolloPauseSubscriptionUseCase(api.lazyClient, api.logger),
            ) as T
        })[CancellationFlowViewModel::class.java]
    }

    private fun open(vm: YourSubscriptionViewModel) {
        compose.setContent {
            // The app's activity hands its back dispatcher and view models down (MainActivity).
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalBackDispatcher provides OnBackPressedDispatcher()) {
                YourSubscription(ExperienceType.EbikeV2, onBack = {}, onDropOffNow = {}, onNavigateUp = {}, model = vm,
                    onSelectPreferredDropoffStation = {}, onSelectStationAndStartDropoff = {}, onShowContactUs = {}, onSubscriptionUpgrade = {})
            }
        }
        // The payment method text shows that the subscription has loaded. The cancel button is
        // then scrolled into view before the click.
        waitFor("Visa •••• 4242")
        compose.onNodeWithText("Cancel subscription").performScrollTo().performClick()
        waitFor("It's too expensive")
    }

    /**
     * The reference is kept so that teardown can cancel the model's scope.
     */
    private fun viewModel(): YourSubscriptionViewModel = yourSubscriptionViewModel(api).also { model = it }

    private fun waitFor(text: String) {
        // Up to 400 rounds, each idling the looper and Compose and then sleeping 25 ms, so at
        // least ten seconds before the missing text fails the test.
        repeat(400) {
            if (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(25)
        }
        throw AssertionError("no \"$text\"")
    }

    @Test
    fun pausingInsteadPausesTheSubscriptionUntilTheChosenWeek() {
        val vm = viewModel()
        open(vm)
        compose.onNodeWithText("I'm away for a while").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("More cancellation survey cta").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Keep your bike")
        // The week field opens its menu; the first week offered is taken.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Among the clickable nodes inside the popup, index 0 is the first week offered.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup()))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("More cancellation pause confirm cta").performSemanticsAction(SemanticsActions.OnClick)
        // The sheet closes and the screen loads the subscription again: the pause is a pending
        // cancellation the rider can undo.
        waitFor("Undo cancellation")
        // The pause is stored as the CANCELLATION state.
        assertEquals("CANCELLATION", api.server.store.map("memberStatus")["state"])
        val until = java.time.Instant.parse(api.server.store.map("memberStatus")["pausedUntil"] as String)
        // pausedUntil is parsed as an ISO instant and must lie more than 20 days after now.
        assertTrue(until.isAfter(java.time.Instant.now().plus(java.time.Duration.ofDays(20))))
    }
}

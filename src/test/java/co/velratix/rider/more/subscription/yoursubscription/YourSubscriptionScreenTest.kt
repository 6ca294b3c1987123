package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.dropoff.DefaultFetchDropOffInfoUseCase
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import app.subscription.ApolloSubscriptionDataUseCase
import app.subscription.BillingPortalLinkUseCase
import app.subscription.BuyCreditsLinkUseCase
import app.subscription.CancellationFlowUseCase
import app.subscription.ChangePaymentMethodUseCase
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.more.StubMemberApi
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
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

    private fun viewModel(): YourSubscriptionViewModel {
        if (FirebaseApp.getApps(api.app).isEmpty()) FirebaseApp.initializeApp(api.app)
        val client = api.lazyClient
        val flags = FlagRepository(InternalFeatureFlagProvider(api.app), FirebaseFeatureFlagProvider(), StubMemberApi.proxy { false })
        val status = ApolloStatusUseCase(client, StubMemberApi.proxy())
        val subscription = ApolloSubscriptionDataUseCase(client)
        val dropOff = DefaultFetchDropOffInfoUseCase(status, subscription,
            DropoffSelectionUseCase(client, StubMemberApi.proxy(), flags, AppSettingsStore(api.app)),
            FetchServiceAvailabilityUseCase(client), ApolloAccountDataUseCase(client))
        return YourSubscriptionViewModel(flags, subscription, status, AbortCancelSubscriptionUseCase(client, api.logger),
            BillingPortalLinkUseCase(client), BuyCreditsLinkUseCase(client), ChangePaymentMethodUseCase(client), api.logger,
            CancellationFlowUseCase(client), dropOff).also { model = it }
    }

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

package co.velratix.rider.home.messages

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.banners.OverlayState
import app.domain.FetchDropOffInfoUseCase
import app.home.banner.PendingRemoteInAppMessages
import app.home.banner.SetPendingMessageCoroutine
import app.home.banner.messagesDataStore
import app.resources2.StringResources
import kotlinx.coroutines.flow.first
import notification.NotificationType
import org.junit.Assert.assertEquals
import app.notification.NotificationHelper
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.R
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import settings.getLocalSettings
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import subscription.DropOffModels

/**
 * Job 19, the home's banners: the member's finished delivery from the member API brings the onboarding-end banner;
 * an in-app message a push left pending brings its own.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
        // The banner marks the member's delivery as seen in the process-wide local settings: forget it.
        runBlocking { getLocalSettings(RuntimeEnvironment.getApplication()).edit { it.clear() } }
        runBlocking { RuntimeEnvironment.getApplication().messagesDataStore.edit { it.clear() } }
    }

    /** The home's banner area (HomeMessages) with its view model on the member API stand-in. */
    private fun showHomeMessages() {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val noDropOff = object : FetchDropOffInfoUseCase {
            override suspend fun invoke() = flowOf<DropOffModels.DropOffInfo?>(null)
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = store
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = HomeBannerViewModel(
                    testLogger, DeliveryDetailsUseCase(client), ApolloEmailVerificationUseCase(client),
                    PendingRemoteInAppMessages(app, testLogger), NotificationHelper(app, testLogger),
                    AbortCancelSubscriptionUseCase(client, testLogger), OverlayState(), noDropOff, AppSettingsStore(app),
                ) as T
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                HomeMessages(ExperienceType.EbikeV2, {}, {}, {}, {}, {}, {}, {})
            }
        }
    }

    @Test
    fun finishedDeliveryShowsTheOnboardingEndBannerUntilDismissed() {
        val app = RuntimeEnvironment.getApplication()
        showHomeMessages()
        val title = app.getString(R.string.banner_post_contactless_onboarding_title)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.general_dismiss)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isEmpty() }
    }

    /** In-app messages: a battery-key message a push left pending shows first; dismissed, it is marked shown. */
    @Test
    fun pendingBatteryKeyMessageShowsItsBannerUntilDismissed() {
        val app = RuntimeEnvironment.getApplication()
        // What the push receiver stores for a "battery-key-changed" message (PostPendingInAppMessageCoroutine).
        val pending = PendingRemoteInAppMessages(app, testLogger)
        runBlocking { app.messagesDataStore.edit { SetPendingMessageCoroutine(pending, NotificationType.BatteryKeyNotification, null).invoke(it, null) } }
        showHomeMessages()

        val text = app.getString(StringResources.banner_batteryKeyChanged_title_and_message)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // The banner's buttons show their labels in capitals.
        compose.onNodeWithText(app.getString(R.string.general_dismiss).uppercase()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
        assertEquals(emptySet<Any>(), runBlocking { app.messagesDataStore.data.first().asMap().keys })
    }
}

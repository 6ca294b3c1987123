package co.velratix.rider.dropoff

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
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.analytics3.SuspendingBooleanSource
import app.banners.OverlayState
import app.dropoff.DefaultFetchDropOffInfoUseCase
import app.home.banner.PendingRemoteInAppMessages
import app.notification.NotificationHelper
import app.resources2.StringResources
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import app.subscription.ApolloSubscriptionDataUseCase
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.common.banners.DropOffInfoOverlayStateViewModel
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.home.messages.HomeBannerViewModel
import co.velratix.rider.home.messages.HomeMessages
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import org.junit.After
import org.junit.Before
import co.velratix.rider.wakeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 48: a member in cancellation sees the drop-off reminder on home; keeping the bike aborts the cancellation and the reminder goes. */
@RunWith(RobolectricTestRunner::class)
class DropOffReminderTest {
    @get:Rule
    val compose = createComposeRule()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun reminderIsShownAndKeepingTheBikeEndsTheCancellation() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        server.store.map("memberStatus")["state"] = "CANCELLATION"
        val client = memberApiClient(server)
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val dropOffInfo = DefaultFetchDropOffInfoUseCase(ApolloStatusUseCase(client, testLogger), ApolloSubscriptionDataUseCase(client),
            DropoffSelectionUseCase(client, testLogger, flags, AppSettingsStore(app)), FetchServiceAvailabilityUseCase(client), ApolloAccountDataUseCase(client))
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = store
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = when (modelClass) {
                    DropOffInfoOverlayStateViewModel::class.java -> DropOffInfoOverlayStateViewModel(testLogger, dropOffInfo)
                    else -> HomeBannerViewModel(
                        testLogger, DeliveryDetailsUseCase(client), ApolloEmailVerificationUseCase(client),
                        PendingRemoteInAppMessages(app, testLogger), NotificationHelper(app, testLogger),
                        AbortCancelSubscriptionUseCase(client, testLogger), OverlayState(), dropOffInfo, AppSettingsStore(app),
                    )
                } as T
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                HomeMessages(ExperienceType.EbikeV2, {}, {}, {}, {}, {}, {}, {})
            }
        }

        val title = app.getString(StringResources.banner_dropoff_title_bike)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(StringResources.banner_dropoff_keep_bike).uppercase()).performClick()

        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isEmpty() }
        assertEquals("SUBSCRIPTION", server.store.map("memberStatus")["state"])
    }
}

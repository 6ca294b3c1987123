package co.velratix.rider.home.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.banners.OverlayState
import app.domain.FetchDropOffInfoUseCase
import app.home.banner.PendingRemoteInAppMessages
import app.notification.NotificationHelper
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import subscription.DropOffModels

/** The home's banners: the member's finished delivery from the member API brings the onboarding-end banner. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerViewModelTest {
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun finishedDeliveryShowsTheOnboardingEndBannerUntilDismissed() {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val noDropOff = object : FetchDropOffInfoUseCase {
            override suspend fun invoke() = flowOf<DropOffModels.DropOffInfo?>(null)
        }
        val vm = HomeBannerViewModel(
            testLogger, DeliveryDetailsUseCase(client), ApolloEmailVerificationUseCase(client),
            PendingRemoteInAppMessages(app, testLogger), NotificationHelper(app, testLogger),
            AbortCancelSubscriptionUseCase(client, testLogger), OverlayState(), noDropOff, AppSettingsStore(app),
        )
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T
        })[HomeBannerViewModel::class.java]

        awaitMain { runBlocking { vm.currentBanner.first() } != BannerAction.NoneAction }
        assertEquals(BannerAction.VehicleOnboardingEndAction, runBlocking { vm.currentBanner.first() })

        vm.dismissVehicleOnboardingEnd()
        awaitMain { runBlocking { vm.currentBanner.first() } == BannerAction.NoneAction }
        assertEquals(BannerAction.NoneAction, runBlocking { vm.currentBanner.first() })
    }
}

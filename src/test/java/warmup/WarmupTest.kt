package warmup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.VehicleUseCase
import app.auth5.AuthService
import app.flow.AppFlow
import app.lock.LockPelleBexStrategy
import app.pellebex.hmi.HmiBleConnector
import app.permission.PermissionResources
import app.permissions.LockConnectionConfig
import app.vehicle.PelleBexStrategies
import app.vehicle.VehicleFeaturesUseCase
import app.vehicle.VehicleStrategyHolder
import app.zalmedor.ZalmeDorStorage
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.R
import co.velratix.rider.wakeComposeMainDispatcher
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel
import co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel
import co.velratix.rider.handover.warmup.WarmupViewModel
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permissions.DancePermissionsProvider
import permissions.RequiredPermissionEmitter
import stubs.server.StubServer

/**
 * Job 26, the warm-up before the delivery: it greets the rider, says the delivery failed and offers to book a new one;
 * its delivery story opens the delivery details page, whose back leads home again.
 */
@RunWith(RobolectricTestRunner::class)
class WarmupTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    private val store = ViewModelStore()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    /**
     * The view models the warm-up's map and stories take with hiltViewModel(), made as the component makes them and put
     * where hiltViewModel() looks them up outside a navigation entry.
     */
    private fun owner(): ViewModelStoreOwner {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:"
        store.put(key + WarmupViewModel::class.java.canonicalName, warmupModel())
        store.put(key + DeliveryDetailsViewModel::class.java.canonicalName, DeliveryDetailsViewModel(app))
        store.put(key + LockYourBikeDetailsViewModel::class.java.canonicalName, LockYourBikeDetailsViewModel(app))
        store.put(
            key + DeliveryAddressCoordinatesViewModel::class.java.canonicalName,
            DeliveryAddressCoordinatesViewModel(DeliveryDetailsUseCase(client), AddressLookupUseCase(client)),
        )
        return object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
    }

    private fun warmupModel(): WarmupViewModel {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val features = VehicleFeaturesUseCase(VehicleUseCase(client))
        val strategies = PelleBexStrategies(
            object : LockConnectionConfig {
                override fun observeConnectionConfig() = flowOf(LockConnectionConfig.ConnectionConfig.NoneConfig)
            },
            proxy<LockPelleBexStrategy.Factory>(), proxy<HmiBleConnector.Factory>(),
        )
        val permissions = DancePermissionsProvider(
            object : AppFlow {
                override fun sdkVersion() = 35
            },
            object : PermissionResources {
                override val context = app
            },
            features, VehicleStrategyHolder(strategies), RequiredPermissionEmitter(AuthService { flowOf(true) }),
        )
        return WarmupViewModel(permissions, ApolloAccountDataUseCase(client), DeliveryDetailsUseCase(client), ZalmeDorStorage(app))
    }

    @Test
    fun aFailedDeliveryIsShownAndCanBeRebooked() {
        server.store.delivery().putAll(mapOf("status" to "FAILED", "pickupWindow" to null, "station" to null))
        val app = RuntimeEnvironment.getApplication()
        val owner = owner()
        val model = ViewModelProvider(owner)[WarmupViewModel::class.java]
        var rebooked: String? = null
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Warmup(ExperienceType.EbikeV2, {}, {}, { rebooked = it }, {}, {}, model)
            }
        }

        val bookNew = app.getString(R.string.onboarding_book_new_delivery)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(bookNew)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(app.getString(R.string.onboarding_welcome_title, "Lena"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.onboarding_welcome_failed_delivery_station_bike)).assertExists()

        compose.onNodeWithText(bookNew).performClick()
        compose.runOnIdle { assertEquals("delivery-1", rebooked) }
    }

    @Test
    fun theDeliveryStoryShowsTheDeliveryDetailsAndGoesBackHome() {
        val app = RuntimeEnvironment.getApplication()
        val owner = owner()
        val model = ViewModelProvider(owner)[WarmupViewModel::class.java]
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Warmup(ExperienceType.EbikeV2, {}, {}, {}, {}, {}, model)
            }
        }
        val showDetails = app.getString(R.string.onboarding_show_delivery_details)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(showDetails)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(showDetails)).onFirst().performScrollTo().performClick()

        // The delivery details page: its title over the page's first item, the text about the delivery.
        val title = app.getString(R.string.onboarding_intro_the_delivery_title)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.onboarding_intro_the_delivery_body)).assertExists()

        compose.onNodeWithContentDescription("Go back").performClick()
        compose.onNodeWithText(app.getString(R.string.onboarding_intro_the_delivery_title)).assertDoesNotExist()
        compose.onAllNodes(hasText(showDetails)).onFirst().assertExists()
    }
}

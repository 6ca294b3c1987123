package warmup

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.handover.warmup.WarmupViewModel
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permissions.DancePermissionsProvider
import permissions.RequiredPermissionEmitter
import stubs.server.StubServer

/** Job 26, the warm-up before the delivery: it greets the rider, says the delivery failed and offers to book a new one. */
@RunWith(RobolectricTestRunner::class)
class WarmupTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun aFailedDeliveryIsShownAndCanBeRebooked() {
        server.store.delivery().putAll(mapOf("status" to "FAILED", "pickupWindow" to null, "station" to null))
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
        val model = WarmupViewModel(permissions, ApolloAccountDataUseCase(client), DeliveryDetailsUseCase(client), ZalmeDorStorage(app))
        var rebooked: String? = null
        compose.setContent { Warmup(ExperienceType.EbikeV2, {}, {}, { rebooked = it }, {}, {}, model) }

        val bookNew = app.getString(R.string.onboarding_book_new_delivery)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(bookNew)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(app.getString(R.string.onboarding_welcome_title, "Lena"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.onboarding_welcome_failed_delivery_station_bike)).assertExists()

        compose.onNodeWithText(bookNew).performClick()
        compose.runOnIdle { assertEquals("delivery-1", rebooked) }
    }
}

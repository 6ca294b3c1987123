package co.velratix.rider.concierge

import android.content.Context
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.support.screens.OpenFaqUseCase
import app.ui.ButtonState
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience.ActiveExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Job 32: the concierge landing shows the rider's upcoming repair and whether a repair can be requested. */
@RunWith(RobolectricTestRunner::class)
class ServiceLandingTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private val signedIn = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
        if (method.name == "observeSession") flowOf(CustomerSession.AuthorizedSession("member-1", false,
            ActiveExperience(ExperienceType.EbikeV2, "member-1", false, false, false, true))) else null
    } as AuthRepository

    private fun landing(): ServiceViewModel {
        val client = memberApiClient(server)
        return ServiceViewModel(testLogger, ApolloActiveRepairUseCase(client), ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)),
            FetchServiceAvailabilityUseCase(client), signedIn, object : OpenFaqUseCase {
                override suspend fun open(context: Context) {}
            })
    }

    @Test
    fun bookedRepairIsShownAndNoSecondOneCanBeRequested() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)
        server.store.list("repairBookings").add(linkedMapOf("id" to "repair-2", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to start.toString(), "end" to start.plusHours(3).toString(), "status" to "UPCOMING", "failureReason" to null))
        val model = landing()
        awaitMain { (model.state as? ServiceState.Loaded)?.requestRepairState == RepairPanelState.Hidden }

        val loaded = model.state as ServiceState.Loaded
        assertEquals("repair-2", (loaded.upcomingRepairState as UpcomingRepairState.UpcomingRepair).coreRepairBookingFields.id)
        assertEquals(RepairPanelState.Hidden, loaded.requestRepairState)
    }
}

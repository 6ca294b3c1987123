package co.velratix.rider.repair.request

import android.text.format.DateUtils
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.apollo.usecase.ResolveCoordinatesUseCase
import app.auth5.AuthService
import app.help.LocalBackDispatcher
import app.pages.CurrentPositionUseCase
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.repairViewModel
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel
import co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel.DeliverySlotState
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 36, schedule an exchange: the account's address and the free slots come from the member API; the picked slot goes into the booking, which goes on to its review. */
@RunWith(RobolectricTestRunner::class)
class ScheduleExchangeStageTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun pickedSlotAndAccountAddressGoIntoTheBooking() {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val repair = repairViewModel(server, client)
        store.put("repair", repair)
        val exchange = ScheduleExchangeViewModel(ApolloAccountDataUseCase(client), AddressLookupUseCase(client), PickupTypeUseCase(client))
        store.put("exchange", exchange)
        // The address sheet's view model, where its hiltViewModel() looks it up outside a navigation entry.
        val noLogin = object : AuthService {
            override fun login(str: String) = flowOf(false)
        }
        val locator = AddressLocatorViewModel(
            ApolloAccountDataUseCase(client), AddressLookupUseCase(client), ResolveCoordinatesUseCase(client),
            CurrentPositionUseCase(noLogin, app, testLogger), testLogger,
        )
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AddressLocatorViewModel::class.java.canonicalName, locator)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        awaitMain { repair.state.repairBooking != null }
        repair.launchSetState(repair.viewModelScope, LoadingOffState(RepairViewStage.ScheduleExchange))
        compose.setContent {
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher(), LocalViewModelStoreOwner provides owner) {
                val state by repair.getStateFlow().collectAsState()
                ScheduleExchangeScreen(state, ExperienceType.EbikeV2, repair, {}, {}, model = exchange)
            }
        }

        awaitMain { exchange.state.location != null && exchange.state.deliverySlotState is DeliverySlotState.Loaded }
        val slot = (exchange.state.deliverySlotState as DeliverySlotState.Loaded).slotMap.values.first().first()
        val label = DateUtils.formatDateRange(app, slot.start.toInstant().toEpochMilli(), slot.end.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(label))[0].performClick()
        compose.onNodeWithText(app.getString(StringResources.general_next)).performClick()

        awaitMain { repair.state.repairViewStage == RepairViewStage.ConfirmBooking }
        val booking = repair.state.repairBooking!!
        assertEquals(RepairViewStage.ConfirmBooking, repair.state.repairViewStage)
        assertEquals(slot.id, booking.appointmentSlot?.id)
        assertEquals("Oranienstraße 24, 10999 Berlin", booking.location?.resolvedLocation?.address)
    }
}

/*
 * Drives the rebooking view model against an in-process StubServer whose store is seeded so that
 * the delivery already holds the first home slot. Each test builds a model with
 * rebookDeliveryViewModel. It then pumps the Robolectric main looper through pumpUntil until the
 * slots, the location or the outcome appear. Anything the screen would start is launched in the
 * model's viewModelScope, and results are read back from the model's state and from the server's
 * store.
 */
package co.velratix.rider.handover.warmup

import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.rebookDeliveryViewModel
import android.os.Looper
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.SuspendingBooleanSource
import app.apollo.usecase.ApolloRescheduleDeliveryUseCase
import app.apollo.usecase.ApolloRescheduleStationDeliveryUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.auth5.AuthService
import app.repair.location.LatLng
import app.repair.location.Location2
import app.log.Logger2
import app.settings.AppSettingsStore
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.graphql2.RescheduleDeliveryMutation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Job 28, rebooking a delivery: the screen's view model loads the free slots and moves the booking on the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class RebookDeliveryViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and
     * freshly seeded store, which close() shuts after the test.
     */
    private val server = StubServer(0)
    /**
     * Marks slot-home-1 as booked in the stored slot list and copies its id, start and end into
     * the delivery; the tests then expect only slot-home-2 among the home slots.
     */
    private val delivery = server.store.delivery().apply {
        // The stored slot map is changed in place, and first throws if the store has no
        // slot-home-1.
        val slot = server.store.list("deliverySlots").first { it["id"] == "slot-home-1" }
        slot["booked"] = true
        putAll(mapOf("status" to "UPCOMING", "station" to null, "pickupWindow" to null, "comment" to "",
            "address" to "Torstraße 140, 10119 Berlin", "slotId" to "slot-home-1", "start" to slot["start"], "end" to slot["end"]))
    }

    @After
    fun close() = server.close()

    private fun viewModel(): RebookDeliveryViewModel = rebookDeliveryViewModel(server)

    /**
     * Idles the main looper and sleeps 25 ms, up to 200 rounds (about five seconds of sleeping),
     * and returns the first non-null read; null after that makes the following assertEquals fail
     * with the expected value shown.
     */
    private fun <T> pumpUntil(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // This return leaves pumpUntil itself from inside the inline repeat lambda.
            read()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /**
     * Null if the slots never reach Loaded; otherwise every group of the slot map is flattened in
     * map order, so the expected id lists depend on order.
     */
    private fun RebookDeliveryViewModel.loadedSlotIds() =
        pumpUntil { (state.deliverySlotState as? RebookDeliveryViewModel.DeliverySlotState.Loaded)?.deliverySlots }
            ?.values?.flatten()?.map { it.id }

    @Test
    fun theRebookingStartsFromTheBookedAddressAndOffersTheFreeHomeSlots() {
        val model = viewModel()
        assertEquals(listOf("slot-home-2"), model.loadedSlotIds())
        assertEquals("Torstraße 140, 10119 Berlin", model.state.location?.address)
        assertEquals(null, model.state.location?.stationId)
    }

    @Test
    fun choosingAPickupStationReloadsTheSlotsOfThatStation() {
        val model = viewModel()
        assertEquals(listOf("slot-home-2"), model.loadedSlotIds())
        // selectLocation suspends, so it runs in the model's scope and finishes while pumpUntil
        // idles the looper; the station id makes this a pickup station, not a home address.
        model.viewModelScope.launch {
            SelectLocationContinuation2(model, Location2("Skalitzer Straße 100", LatLng(52.4996, 13.4311), "station-kreuzberg")).selectLocation()
        }
        assertEquals("station-kreuzberg", pumpUntil { model.state.location?.stationId })
        assertEquals(listOf("slot-station-1", "slot-station-2"), model.loadedSlotIds())
    }

    @Test
    fun confirmingAFreeHomeSlotMovesTheDeliveryAndLeavesTheScreen() {
        val model = viewModel()
        assertEquals(listOf("slot-home-2"), model.loadedSlotIds())
        var outcome: RebookDeliveryViewModel.RebookOutcome? = null
        // Collection starts before the booking is sent, so that the first outcome is caught;
        // outcome stays null until then.
        model.viewModelScope.launch { outcome = model.stationsState.first() }
        // What the screen does: the slot row sets the choice, the confirm button sends the booking.
        model.launchSetState(model.viewModelScope, SetLocationTextState("slot-home-2"))
        assertEquals("slot-home-2", pumpUntil { model.state.timeslotId })
        // Read after the slot choice has settled; the !! relies on the location loaded from the
        // seeded delivery.
        val address = model.state.location!!.address
        model.viewModelScope.launch {
            // Built from the seeded delivery's id and the chosen slot; "Ring twice" is the value
            // later checked in the store's comment field.
            model.selectSlot(RescheduleDeliveryMutation(delivery["id"] as String, model.state.timeslotId!!, address, "Ring twice"))
        }
        assertEquals(RebookDeliveryViewModel.RebookOutcome.RebookingSuccessful, pumpUntil { outcome })
        assertEquals("slot-home-2", server.store.delivery()["slotId"])
        assertEquals("Ring twice", server.store.delivery()["comment"])
    }
}

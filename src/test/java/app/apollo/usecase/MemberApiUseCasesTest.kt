/*
 * Runs the app's GraphQL use cases against a StubServer whose store holds the member's data, and
 * checks both the answers and the store afterwards. Each test gets its own server, closed after
 * the test, so changes to the store stay within one test. Several tests seed the store before
 * calling. Later reads through the same client must then show the effect of a mutation.
 */
package app.apollo.usecase

import app.api.CancellationDropoffError
import app.api.CustomerState
import app.flow.ApiResponse
import app.api.RescheduleDeliveryError
import app.graphql2.RescheduleStationDeliveryMutation
import app.settings.AppSettingsStore
import app.settings.dataStore
import androidx.datastore.preferences.core.longPreferencesKey
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The app's GraphQL use cases against the member API stand-in: what a mutation sends changes what later reads return. */
@RunWith(RobolectricTestRunner::class)
class MemberApiUseCasesTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    /**
     * Sends one fixed drop-off and changes only dryRun, so two calls in a test differ by that flag
     * alone.
     */
    private fun dropOff(useCase: ConfirmDropOffUseCase, dryRun: Boolean) = runBlocking {
        useCase.confirmDropOff("station-1", "Hauptstraße 1, Berlin", 52.52, 13.40, "https://photos/dropoff.jpg",
            listOf("charger"), "1234", null, dryRun)
    }

    @Test
    fun dropOffEndsTheSubscriptionOnlyWhenNotADryRun() = runBlocking {
        val client = memberApiClient(server)
        val settings = AppSettingsStore(RuntimeEnvironment.getApplication())
        val useCase = ConfirmDropOffUseCase(testLogger, client, settings)
        val status = ApolloStatusUseCase(client, testLogger)
        // The member starts in SUBSCRIPTION, so a later INACTIVE can only come from the real
        // drop-off.
        val before = status.fetchStatus().first() as ApiResponse.ApiResponseWithData
        assertEquals(CustomerState.SUBSCRIPTION, before.data.memberStatus.state)

        val dry = dropOff(useCase, dryRun = true) as ApiResponse.ApiResponseWithData
        assertTrue(dry.data.cancellationDropoff.success)
        // A dry run still reports success but leaves the stored member state unchanged.
        assertEquals("SUBSCRIPTION", server.store.map("memberStatus")["state"])

        val real = dropOff(useCase, dryRun = false) as ApiResponse.ApiResponseWithData
        assertTrue(real.data.cancellationDropoff.success)
        assertEquals("INACTIVE", server.store.map("memberStatus")["state"])
        // The accessory keys sent with the drop-off are stored on the server's dropoff entry.
        assertEquals(listOf("charger"), (server.store.data["dropoff"] as Map<*, *>)["checkedDropoffAccessoryKeys"])
        // A fresh status fetch after the mutation must show INACTIVE, not the earlier answer.
        val shown = status.fetchStatus().first() as ApiResponse.ApiResponseWithData
        assertEquals(CustomerState.INACTIVE, shown.data.memberStatus.state)
        // A successful real drop-off must store lastDropoffAt in the app's settings data store.
        assertNotNull(settings.context.dataStore.data.first()[longPreferencesKey("lastDropoffAt")])
    }

    @Test
    fun refusedDropOffKeepsTheMemberActive() = runBlocking {
        // The state is seeded as WARMUP before the call, and the drop-off is expected to be
        // refused with NOT_WITHIN_CANCELLATION_PERIOD.
        server.store.map("memberStatus")["state"] = "WARMUP"
        val settings = AppSettingsStore(RuntimeEnvironment.getApplication())
        val response = dropOff(ConfirmDropOffUseCase(testLogger, memberApiClient(server), settings), dryRun = false)

        val data = (response as ApiResponse.ApiResponseWithData).data.cancellationDropoff
        assertFalse(data.success)
        assertEquals(CancellationDropoffError.NOT_WITHIN_CANCELLATION_PERIOD, data.error)
        assertEquals("WARMUP", server.store.map("memberStatus")["state"])
        // With no success, no drop-off time is saved.
        assertNull(settings.context.dataStore.data.first()[longPreferencesKey("lastDropoffAt")])
    }

    @Test
    fun checklistSendsCheckedAndMissingAccessories() = runBlocking {
        val delivery = server.store.list("deliveries").first()
        // The checklist is sent against the first stored delivery, set to await customer
        // confirmation.
        delivery["status"] = "AWAITING_CUSTOMER_CONFIRMATION"
        val useCase = DeliveryChecklistUseCase(memberApiClient(server))

        // True entries are sent as checked and false ones as unchecked, as the store's two lists
        // show.
        val response = useCase.fetchDeliveryChecklist(delivery["id"] as String, mapOf("charger" to true, "lock" to false))
        assertTrue(response is ApiResponse.ApiResponseWithData)
        assertEquals(listOf("charger"), delivery["checked"])
        assertEquals(listOf("lock"), delivery["unchecked"])
        // With one accessory missing, the delivery stays awaiting confirmation. Once every entry
        // is true, it moves to FINISHED.
        assertEquals("AWAITING_CUSTOMER_CONFIRMATION", delivery["status"])

        useCase.fetchDeliveryChecklist(delivery["id"] as String, mapOf("charger" to true, "lock" to true))
        assertEquals("FINISHED", delivery["status"])
    }

    @Test
    fun stationRescheduleMovesTheDeliveryTheAppShows() = runBlocking {
        // The stored delivery is seeded as UPCOMING before the reschedule.
        server.store.delivery()!!["status"] = "UPCOMING"
        val client = memberApiClient(server)
        val details = DeliveryDetailsUseCase(client)
        val reschedule = ApolloRescheduleStationDeliveryUseCase(client)
        // fetchCacheFirst is read before and after the mutation. The second read must show the
        // mutation's start and station, so the cached delivery has to reflect the move.
        val id = (details.fetchCacheFirst().first() as ApiResponse.ApiResponseWithData).data.id

        val moved = reschedule(RescheduleStationDeliveryMutation(id, "slot-station-1", "station-mitte")) as ApiResponse.ApiResponseWithData
        val delivery = moved.data.rescheduleStationDelivery as RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery
        assertEquals("station-mitte", delivery.station!!.id)
        val shown = (details.fetchCacheFirst().first() as ApiResponse.ApiResponseWithData).data
        assertEquals(delivery.start, shown.start)
        assertEquals("station-mitte", shown.station!!.id)
        // The store records the slot chosen by the reschedule.
        assertEquals("slot-station-1", server.store.delivery()!!["slotId"])

        // Asking again for the same slot is refused with DELIVERY_SLOT_UNAVAILABLE. The refusal
        // comes back as the error branch of a response with data, not as an error response.
        val refused = reschedule(RescheduleStationDeliveryMutation(id, "slot-station-1", "station-mitte")) as ApiResponse.ApiResponseWithData
        val error = refused.data.rescheduleStationDelivery as RescheduleStationDeliveryMutation.Data.RescheduleStationDeliveryErrorRescheduleStationDelivery
        assertEquals(RescheduleDeliveryError.DELIVERY_SLOT_UNAVAILABLE, error.error)
    }
}

/*
 * Tests CancelConfirmViewModel on a cancel and an active-repair use case that share one client to
 * a StubServer. Each test adds an UPCOMING booking if it needs one and waits until the model has
 * loaded it. Then it calls cancelRepair and checks the model's effect, its state and the booking
 * fields that the server wrote. The cases cover a filled form, an empty form, no booking at all,
 * and a server closed before the cancel.
 */
package co.velratix.rider.concierge.ops

import app.api.RepairBookingCancellationReason
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCancelRepairUseCase
import co.velratix.rider.concierge.awaitEffect
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Job 37: the rider cancels the upcoming repair with a reason and a note; the member API holds it cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelRepairTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    /**
     * withNano(0) makes toString() print whole seconds with no fraction. The value is computed
     * once for each test instance and is reused as the start and, plus three hours, as the end.
     */
    private val inTwoDays = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)

    private fun bookRepair(id: String) {
        // The map holds the fields of a repair booking; the server later writes status,
        // cancellationReason and note into the stored booking.
        server.store.list("repairBookings").add(linkedMapOf(
            "id" to id, "address" to "Skalitzer Straße 80, 10997 Berlin", "addressLatLon" to null,
            "start" to inTwoDays.toString(), "end" to inTwoDays.plusHours(3).toString(), "status" to "UPCOMING", "failureReason" to null,
        ))
    }

    private fun model(): CancelConfirmViewModel {
        val client = memberApiClient(server)
        return CancelConfirmViewModel(testLogger, ApolloCancelRepairUseCase(client, testLogger), ApolloActiveRepairUseCase(client))
    }

    @Test
    fun cancellingTheUpcomingRepairSendsTheReasonAndNote() {
        bookRepair("repair-2")
        val model = model()
        // The model fetches the active repair by itself after it is built; coreRepairBookingFields
        // stays null until that fetch has finished.
        awaitMain { model.state.coreRepairBookingFields != null }
        assertEquals("repair-2", model.state.coreRepairBookingFields!!.id)

        runBlocking {
            // setState runs before cancelRepair, so the reason and the note the test sets are in
            // the state that cancelRepair sends.
            model.setState { it.copy(reason = RepairBookingCancellationReason.FIXED_MYSELF, noteText = "The chain was only loose") }
            model.cancelRepair("repair-2")
        }

        assertEquals(CancelConfirmViewModel.LoadStatus.Success, awaitEffect(model.effectFlow))
        // After a successful cancel the state goes back to initialState, which clears the reason
        // and the note.
        assertEquals(CancelConfirmViewModel.initialState, model.state)
        val booking = server.store.list("repairBookings").single { it["id"] == "repair-2" }
        assertEquals("CANCELED", booking["status"])
        assertEquals("FIXED_MYSELF", booking["cancellationReason"])
        assertEquals("The chain was only loose", booking["note"])
    }

    @Test
    fun cancellingWithTheFormLeftEmptySendsOtherAndAnEmptyNote() {
        bookRepair("repair-4")
        val model = model()
        awaitMain { model.state.coreRepairBookingFields != null }
        // No setState here, so the values sent come from the initial state: reason OTHER and note
        // "".
        runBlocking { model.cancelRepair("repair-4") }

        assertEquals(CancelConfirmViewModel.LoadStatus.Success, awaitEffect(model.effectFlow))
        val booking = server.store.list("repairBookings").single { it["id"] == "repair-4" }
        assertEquals("CANCELED", booking["status"])
        assertEquals("OTHER", booking["cancellationReason"])
        assertEquals("", booking["note"])
    }

    @Test
    fun withoutAnUpcomingRepairTheScreenIsToldItCouldNotLoad() {
        val model = model()
        // The store holds no booking, so loading ends with the CouldNotLoad effect and the fields
        // stay null.
        assertEquals(CancelConfirmViewModel.LoadStatus.CouldNotLoad, awaitEffect(model.effectFlow))
        assertEquals(null, model.state.coreRepairBookingFields)
    }

    @Test
    fun anUnreachableServerLeavesTheBookingAndShowsANetworkError() {
        bookRepair("repair-3")
        val model = model()
        awaitMain { model.state.coreRepairBookingFields != null }
        // Closing the server after the booking has loaded makes only the cancel request fail. The
        // store can still be read afterwards, and the booking's status stays UPCOMING.
        server.close()
        runBlocking { model.cancelRepair("repair-3") }
        assertEquals(CancelConfirmViewModel.SubmissionState.NetworkError, model.state.submissionState)
        assertEquals("UPCOMING", server.store.list("repairBookings").single { it["id"] == "repair-3" }["status"])
    }
}

package co.velratix.rider.repair.request.confirm

import android.Manifest
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
import app.feedback.RepairStatusStore
import app.graphql2.CombinationLockQuery
import app.graphql2.CurrentRepairBookingQuery
import app.repair.ApolloRepairUseCase
import app.repair.ConfirmRepairBookingUseCase
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.R
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairBooking.Symptom.SubSymptom
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 33, the last step of requesting a repair: "Book now" books the in-field repair on the member API. */
@RunWith(RobolectricTestRunner::class)
class ConfirmBookingTest {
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
    fun bookNowBooksTheRepairOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val client = memberApiClient(server)
        // The home screens have read the current booking and the lock code before a repair is booked.
        runBlocking {
            client.fetch().query(CurrentRepairBookingQuery()).execute()
            client.fetch().query(CombinationLockQuery()).execute()
        }
        val statusStore = RepairStatusStore(app)
        val model = ConfirmBookingViewModel(
            ApolloRepairNowEstimatedTimeframeUseCase(client), ConfirmRepairBookingUseCase(client, statusStore),
            ApolloRepairUseCase(client, statusStore, testLogger), testLogger, app,
        )
        store.put("confirm", model)
        val booking = RepairBooking(
            symptoms = persistentListOf(
                RepairBooking.Symptom(
                    "brakes", "Brakes", R.drawable.ic_chat, "", true,
                    persistentListOf(SubSymptom("brakes-weak", "Brakes feel weak", false, false, SubSymptom.ResolutionType.IN_FIELD, null, true)),
                    persistentListOf(),
                ),
            ),
            location = RepairBooking.AppointmentLocation(ResolvedLocation("Keizersgracht 1", LatLng(52.37, 4.89), true), null),
            photoUrl = null, lockCombination = "123", appointmentSlot = null, comment = "Squeaks",
        )
        var booked = false
        compose.setContent {
            ConfirmBooking(ExperienceType.EbikeV2, booking, onBack = {}, model = model, onCloseBookingOverlay = {}, onSuccessfulBooking = { booked = true })
        }

        compose.onNodeWithText("Keizersgracht 1").assertExists()
        compose.onNodeWithText(app.getString(StringResources.general_book_now)).performClick()
        // The booking resumes on the main looper (Apollo, DataStore), which awaitMain runs.
        awaitMain { booked }
        assertTrue(booked)

        val saved = server.store.list("repairBookings").last()
        assertEquals("Keizersgracht 1", saved["address"])
        assertEquals("UPCOMING", saved["status"])
        assertTrue(saved["payload"].toString().contains("brakes-weak"))
    }
}

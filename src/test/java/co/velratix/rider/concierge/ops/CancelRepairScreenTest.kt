package co.velratix.rider.concierge.ops

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCancelRepairUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Job 37 on its screen: the rider picks a reason, submits, and the screen closes once the repair is cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelRepairScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun pickingAReasonAndSubmittingCancelsTheRepairAndCloses() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)
        server.store.list("repairBookings").add(linkedMapOf("id" to "repair-5", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to start.toString(), "end" to start.plusHours(3).toString(), "status" to "UPCOMING", "failureReason" to null))
        val client = memberApiClient(server)
        val model = CancelConfirmViewModel(testLogger, ApolloCancelRepairUseCase(client, testLogger), ApolloActiveRepairUseCase(client))
        var closed = false
        compose.setContent { CancelRepairConfirmOverlay(model) { closed = true } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("General submit") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Fixed Myself").performClick()
        compose.onNodeWithText("General submit").performScrollTo().performClick()
        awaitMain { closed }
        assertEquals(true, closed)

        val booking = server.store.list("repairBookings").single { it["id"] == "repair-5" }
        assertEquals("CANCELED", booking["status"])
        assertEquals("FIXED_MYSELF", booking["cancellationReason"])
    }
}

/*
 * Adds a reported exchange to a stub server's deliveries, reads it back through the same use cases
 * that turn member API data into a DeliveryDetails, and renders ShowIxdaNor with a cancel callback
 * that only counts its calls. The test first checks the reason text, then opens the cancel dialog
 * twice: dismissing must not call the callback, and confirming must call it exactly once and close
 * the dialog.
 */
package app.ixdanor

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.apollo.usecase.DeliveryDetailsUseCase
import app.domain.DeliveryDetails
import app.repair.ApolloCurrentVehicleExchangeUseCase
import co.velratix.rider.R
import co.velratix.rider.concierge.memberApiClient
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Job 21, the bike home's exchange card (ShowIxdaNor): an exchange the rider reported shows its reason and can be
 * cancelled, only after the rider confirms in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class IxdaNorCardTest {
    /**
     * Compose rule that hosts the card on its own, without an activity of the app.
     */
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    /**
     * Closes the stub server after each test.
     */
    @After
    fun close() = server.close()

    @Test
    fun aReportedExchangeIsCancelledAfterTheRiderConfirms() {
        // Copies the seed delivery so the seed map stays unchanged, then overrides only the fields
        // the card reads.
        server.store.list("deliveries").add(LinkedHashMap(server.store.delivery()).apply {
            put("id", "delivery-2"); put("reason", "EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT"); put("status", "UPCOMING")
            put("address", "Skalitzer Straße 80, 10997 Berlin"); put("comment", "")
        })
        // Blocks until the use case emits a non-null exchange, so the card gets the exchange as
        // the app would map it from the stub server.
        val exchange: DeliveryDetails = runBlocking {
            ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(memberApiClient(server))).observeCurrentVehicleExchange().filterNotNull().first()
        }
        // Counts calls of the card's cancel callback, which the assertions check after each dialog
        // choice.
        var cancelled = 0
        compose.setContent { ShowIxdaNor(exchange) { cancelled++ } }

        val app = RuntimeEnvironment.getApplication()
        // The reason names the exchange's address.
        val reason = app.getString(R.string.ixdaNor_reason_exchangeRequired, "Skalitzer Straße 80, 10997 Berlin", "\u0000", "\u0000").substringBefore(" \u0000")
        // If the address were not the first argument, the cut text would not end with it, and the
        // message names the text that was found.
        assertTrue(reason, reason.endsWith("Skalitzer Straße 80, 10997 Berlin"))
        compose.onNodeWithText(reason, substring = true).assertExists()
        compose.onNodeWithText(app.getString(R.string.general_cancel)).performClick()
        // Dismissing the dialog must leave the count at 0.
        compose.onNodeWithText(app.getString(R.string.cancel_exchange_dialog_dismiss)).performClick()
        compose.runOnIdle { assertEquals(0, cancelled) }

        compose.onNodeWithText(app.getString(R.string.general_cancel)).performClick()
        compose.onNodeWithText(app.getString(R.string.cancel_exchange_dialog_confirm)).performClick()
        // Confirming must raise the count to exactly 1, and the dialog must then be gone.
        compose.runOnIdle { assertEquals(1, cancelled) }
        compose.onNodeWithText(app.getString(R.string.cancel_exchange_dialog_confirm)).assertDoesNotExist()
    }
}

/*
 * Builds ConciergeCurrentExchangeViewModel on use cases over a StubServer. It checks that the
 * model ends up showing the delivery the test adds to the store. A separate
 * ApolloRepairStatusUseCase is then called twice on the same client: the first call sets the
 * exchange to CANCELED and the second call gets an error.
 */
package co.velratix.rider.concierge.ops

import app.apollo.usecase.DeliveryDetailsUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import cf.RepairStatusUseCase.RepairStatusResult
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

/** Job 37: the concierge shows the upcoming exchange; cancelling it leaves it cancelled at the member API. */
@RunWith(RobolectricTestRunner::class)
class CancelExchangeTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun upcomingExchangeIsShownThenCancelledOnce() {
        // Copies the store's default delivery so all its other fields stay, and overrides only id,
        // reason, status, address and comment. The test keeps this map, and status writes by the
        // server show up in it, as the later check on exchange["status"] shows.
        val exchange = LinkedHashMap(server.store.delivery()).apply {
            put("id", "delivery-2"); put("reason", "EXCHANGE_REQUIRED"); put("status", "UPCOMING")
            put("address", "Skalitzer Straße 80, 10997 Berlin"); put("comment", "")
        }
        server.store.list("deliveries").add(exchange)
        val client = memberApiClient(server)

        val model = ConciergeCurrentExchangeViewModel(testLogger, ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)), ApolloRepairStatusUseCase(client, testLogger))
        // The cast on the next line throws if loading ends in any state other than
        // HasUpcomingExchange.
        awaitMain { model.state != ConciergeCurrentExchangeViewModel.State.LoadingExchange }
        val shown = model.state as ConciergeCurrentExchangeViewModel.State.HasUpcomingExchange
        assertEquals("delivery-2", shown.deliveryDetails.id)

        val cancel = ApolloRepairStatusUseCase(client, testLogger)
        // The first call returns Success and sets the exchange to CANCELED. A second call, once
        // the exchange is CANCELED, yields OtherError, so the cancel takes effect only once.
        assertEquals(RepairStatusResult.Success, runBlocking { cancel.refreshStatus() })
        assertEquals("CANCELED", exchange["status"])
        assertEquals(RepairStatusResult.OtherError, runBlocking { cancel.refreshStatus() })
    }
}

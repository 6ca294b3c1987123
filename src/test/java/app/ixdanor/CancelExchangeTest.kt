package app.ixdanor

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Jobs 21 and 37, cancelling a bike exchange, from MainActivity: the exchange the rider asked for shows on the home; she cancels
 * it and confirms; the member API holds it cancelled with its slot free again, and the card leaves the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelExchangeTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderCancelsTheExchange() {
        val slot = driver.server.store.list("deliverySlots").first { it["id"] == "slot-home-1" }.apply { put("booked", true) }
        // The member's delivery, made the exchange she asked for in the slot she booked.
        val exchange = LinkedHashMap(driver.server.store.delivery()).apply {
            putAll(mapOf("id" to "exchange-1", "status" to "UPCOMING", "reason" to "EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT",
                "slotId" to "slot-home-1", "start" to slot["start"], "end" to slot["end"], "customerHasBattery" to false, "station" to null, "pickupWindow" to null))
        }
        driver.server.store.list("deliveries") += exchange
        val activity = driver.startSignedIn()

        val title = activity.getString(StringResources.ixdaNor_title)
        driver.awaitShown(title)
        driver.click(activity.getString(StringResources.general_cancel))
        driver.click(activity.getString(StringResources.cancel_exchange_dialog_confirm))

        val end = System.currentTimeMillis() + 10_000
        while ((exchange["status"] != "CANCELED" || title in driver.shown()) && System.currentTimeMillis() < end) driver.idle(50)
        assertEquals("CANCELED", exchange["status"])
        assertEquals(false, slot["booked"])
        assertFalse("the exchange card is still shown", title in driver.shown())
    }
}

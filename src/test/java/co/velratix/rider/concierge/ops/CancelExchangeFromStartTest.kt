package co.velratix.rider.concierge.ops

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Job 37, the exchange: the home's card of the exchange the rider asked for offers to cancel it; confirmed in the dialog, the member API holds it cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelExchangeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderCancelsTheUpcomingExchange() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)
        val exchange = LinkedHashMap(driver.server.store.delivery()).apply {
            putAll(mapOf("id" to "delivery-2", "reason" to "EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT", "status" to "UPCOMING", "comment" to "",
                "address" to "Skalitzer Straße 80, 10997 Berlin", "start" to start.toString(), "end" to start.plusHours(2).toString(),
                "station" to null, "pickupWindow" to null))
        }
        driver.server.store.list("deliveries").add(exchange)
        val activity = driver.startSignedIn()

        driver.awaitShown(activity.getString(R.string.ixdaNor_title))
        driver.click(activity.getString(R.string.general_cancel))
        driver.click(activity.getString(R.string.cancel_exchange_dialog_confirm))
        driver.awaitGone(activity.getString(R.string.cancel_exchange_dialog_confirm))
        val end = System.currentTimeMillis() + 10_000
        while (exchange["status"] != "CANCELED" && System.currentTimeMillis() < end) driver.idle(50)
        assertEquals("CANCELED", exchange["status"])
    }
}

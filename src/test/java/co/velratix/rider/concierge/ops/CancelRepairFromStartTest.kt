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

/** Job 37: the rider opens the cancel link of the upcoming repair, gives the reason and cancels it on the member API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelRepairFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderCancelsTheUpcomingRepair() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)
        driver.server.store.list("repairBookings").add(linkedMapOf("id" to "repair-5", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to start.toString(), "end" to start.plusHours(3).toString(), "status" to "UPCOMING", "failureReason" to null))
        val activity = driver.startSignedIn()
        // The link of the repair's message (a notification or e-mail).
        driver.open("riderapp://repairbooking/cancel")
        val title = activity.getString(R.string.home_active_repair_cancel_title)
        driver.awaitShown(title)
        driver.click("Fixed Myself")
        driver.click(activity.getString(R.string.general_submit))

        // The screen closes once the member API holds the repair cancelled, with the reason.
        driver.awaitGone(title)
        val booking = driver.server.store.list("repairBookings").single { it["id"] == "repair-5" }
        assertEquals("CANCELED", booking["status"])
        assertEquals("FIXED_MYSELF", booking["cancellationReason"])
        // The home shows again, with its tabs.
        driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))
        driver.awaitShown(activity.getString(R.string.more_title))
    }
}

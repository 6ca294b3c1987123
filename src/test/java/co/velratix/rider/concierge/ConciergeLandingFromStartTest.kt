package co.velratix.rider.concierge

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Job 32: the Concierge tab shows the rider's booked repair, no second repair to book, and the ways on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConciergeLandingFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun landingShowsTheBookedRepairAndTheOptions() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)
        driver.server.store.list("repairBookings").add(linkedMapOf("id" to "repair-2", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to start.toString(), "end" to start.plusHours(3).toString(), "status" to "UPCOMING", "failureReason" to null))
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))

        val shown = driver.awaitShown(activity.getString(R.string.concierge_section_sheduled_repair))
        assertTrue("shown $shown", "Skalitzer Straße 80, 10997 Berlin" in shown)
        assertTrue("shown $shown", start.plusHours(3).toLocalDate().toString() in shown)
        // One repair at a time: with one booked, none can be requested.
        assertFalse("shown $shown", activity.getString(R.string.service_book_a_repair) in shown)
        val options = listOf(R.string.service_report_a_theft, R.string.accident_support_title,
            R.string.service_change_insurance_package, R.string.service_issues_connecting_to_your_bike, R.string.concierge_section_contact_us)
        assertTrue("shown $shown", options.all { activity.getString(it) in shown })
        // The insurance information reads a moped's data: an e-bike rider is not offered it.
        assertFalse("shown $shown", activity.getString(R.string.concierge_insurance_info) in shown)
    }
}

package co.velratix.rider.concierge.feedback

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
import java.time.Instant
import strings.R as StringsR

/**
 * Job 49 from the start: the member API reports a repair upcoming, and finished when the rider comes back to the app;
 * the home prompts a rating, a thumbs up rates the repair at the member API and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateRepairFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theHomePromptsARatingForAFinishedRepairAndTheServerHoldsIt() {
        val booking = linkedMapOf<String, Any?>("id" to "repair-7", "address" to "Skalitzer Straße 80, 10997 Berlin", "addressLatLon" to null,
            "start" to Instant.now().minusSeconds(7200).toString(), "end" to Instant.now().plusSeconds(3600).toString(), "status" to "UPCOMING", "failureReason" to null)
        driver.server.store.list("repairBookings").add(booking)
        val activity = driver.startSignedIn()
        driver.idle(1000)
        val good = activity.getString(StringsR.string.home_feedback_good)
        assertFalse(good in driver.shown())

        // The technician finishes; the rider comes back to the app, which fetches the member's state again.
        booking["status"] = "FINISHED"
        driver.controller.pause().stop()
        driver.controller.restart().resume()
        // The sheet's title shows in full: no format specifier that no argument fills.
        val sheet = driver.awaitShown(activity.getString(StringsR.string.home_feedback_repair_title))
        assertFalse("shown $sheet", sheet.any { "%1\$s" in it })
        driver.click(good)

        // Once the rating is sent, the sheet closes.
        driver.awaitGone(good)
        assertEquals("THUMB_UP", booking["rating"])

        // Rated once, the repair is not prompted again when the rider comes back.
        driver.controller.pause().stop()
        driver.controller.restart().resume()
        repeat(60) { driver.idle(50) }
        assertFalse(good in driver.shown())
    }
}

package co.velratix.rider.inactive

import app.feedback.AppContextHolder
import app.feedback.markPendingFeedback
import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.R as StringsR

/**
 * Job 23 from the start: the member who dropped off the bike (the member API says inactive, the drop-off left its
 * station waiting for a rating) signs in to the inactive home with their past rides, rates the station, and restarts
 * the membership.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InactiveHomeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberWhoDroppedOffRatesTheStationAndRestarts() {
        driver.server.store.map("memberStatus")["state"] = "INACTIVE"
        val app = driver.start()
        runBlocking { AppContextHolder(app).markPendingFeedback("station-kreuzberg") }
        val activity = driver.launch()
        driver.signIn()
        driver.awaitShown(activity.getString(StringResources.home_inactive_restart_message))
        // Under the status card, the member's past rides (25 and 40 minutes long).
        driver.awaitShown("40min")
        assertTrue("25min" in driver.shown())

        // The home asks to rate the drop-off station; a thumbs up reaches the member API and the sheet goes.
        val rate = activity.getString(StringResources.cancellation_feedback_station_dropoff_title)
        driver.awaitShown(rate)
        driver.click(activity.getString(StringsR.string.home_feedback_good))
        driver.awaitThat { driver.server.store.list("stationFeedback").isNotEmpty() }
        assertEquals(listOf(mapOf("stationId" to "station-kreuzberg", "feedback" to "THUMB_UP")), driver.server.store.list("stationFeedback"))
        assertTrue(driver.awaitThat { rate !in driver.shown() })

        // Restart fetches the member's resubscribe link and opens it.
        driver.click(activity.getString(StringResources.home_inactive_restart_cta))
        driver.awaitThat { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(driver.server.store.data["resubscribeLink"], shadowOf(app).nextStartedActivity.dataString)
    }
}

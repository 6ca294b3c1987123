package co.velratix.rider.vehiclenotfound

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import app.resources2.StringResources
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Job 42 from the start: the technician could not find the bike (a repair the member API reports failed, unable to
 * locate); the home tells the rider once, and the notice leads to contact us.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BikeNotFoundFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theHomeTellsTheRiderOnceAndLeadsToContactUs() {
        val now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
        driver.server.store.list("repairBookings").add(linkedMapOf("id" to "repair-3", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to now.minusHours(4).toString(), "end" to now.minusHours(1).toString(),
            "status" to "FAILED", "failureReason" to "UNABLE_TO_LOCATE"))
        val activity = driver.startSignedIn()
        val title = activity.getString(StringResources.home_active_bike_not_found_title)
        driver.awaitShown(title)
        assertTrue(activity.getString(StringResources.home_active_bike_not_found_primary_cta) in driver.shown())

        driver.click(activity.getString(StringResources.general_contact_us))
        driver.awaitShown(activity.getString(resources.R.string.contact_us_title))
        // Back to the notice, and back home.
        activity.onBackPressedDispatcher.onBackPressed()
        driver.awaitShown(title)
        activity.onBackPressedDispatcher.onBackPressed()
        driver.awaitGone(title)

        // Seen once, the notice does not come back when the rider returns to the app.
        driver.controller.pause().stop()
        driver.controller.restart().resume()
        repeat(60) { driver.idle(50) }
        assertTrue(title !in driver.shown())
    }
}

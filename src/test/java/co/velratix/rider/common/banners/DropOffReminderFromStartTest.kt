package co.velratix.rider.common.banners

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
import resources.R

/**
 * Job 48 from the start: a member whose subscription ends sees the drop-off reminder on home; dismissed, it comes back
 * when the rider returns to the app; keeping the bike ends the cancellation at the member API and the reminder goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DropOffReminderFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theReminderShowsComesBackAndKeepingTheBikeEndsTheCancellation() {
        driver.server.store.map("memberStatus")["state"] = "CANCELLATION"
        val activity = driver.startSignedIn()
        val title = activity.getString(R.string.banner_dropoff_title_bike)
        driver.awaitShown(title)

        driver.click(activity.getString(R.string.general_dismiss).uppercase())
        driver.awaitGone(title)
        driver.controller.pause().stop()
        driver.controller.restart().resume()
        driver.awaitShown(title)

        driver.click(activity.getString(R.string.banner_dropoff_keep_bike).uppercase())
        driver.awaitGone(title)
        assertEquals("SUBSCRIPTION", driver.server.store.map("memberStatus")["state"])
    }
}

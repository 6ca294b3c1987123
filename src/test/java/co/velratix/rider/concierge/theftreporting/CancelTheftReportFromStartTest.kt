package co.velratix.rider.concierge.theftreporting

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 38, the bike turns up: the home shows the theft card of the report the rider filed earlier (the app reads the report
 * when the home opens), and "I found my bike" cancels the report on the member API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelTheftReportFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun foundBikeCancelsTheReport() {
        // The report the rider filed on an earlier day.
        val store = driver.server.store
        store.data["theftReport"] = linkedMapOf("id" to "theft-1", "theftFormUrl" to "https://form.example/theft/theft-1",
            "stolenAccessories" to store.data["stolenAccessories"], "batteryStolen" to false)
        val activity = driver.startSignedIn()
        driver.awaitShown(activity.getString(R.string.home_theft_report_title))

        driver.click(activity.getString(R.string.home_theft_report_cancel_report_button_bike))
        driver.awaitGone(activity.getString(R.string.home_theft_report_title))
        assertFalse(driver.server.store.data.containsKey("theftReport"))
    }
}

package co.velratix.rider.concierge.theftreporting

import android.content.Intent
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 38: the rider reports the bike stolen from the concierge, adds the battery to the report, and the theft form opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReportTheftFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderReportsTheBikeAndItsBatteryStolen() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))
        driver.click(activity.getString(R.string.service_report_a_theft))
        driver.click(activity.getString(R.string.theft_reporting_fill_the_form_button))
        driver.awaitShown(activity.getString(R.string.theft_reporting_confirmation_dialog_title_bike))
        driver.click(activity.getString(R.string.general_confirm))

        // The report is filed; the battery was taken too.
        driver.awaitShown(activity.getString(R.string.theft_reporting_battery_theft_dialog_title_bike))
        val report = driver.server.store.map("theftReport")
        assertEquals(false, report["batteryStolen"])
        driver.click(activity.getString(R.string.cancel_exchange_dialog_confirm))
        driver.awaitGone(activity.getString(R.string.theft_reporting_battery_theft_dialog_title_bike))
        assertEquals(true, report["batteryStolen"])

        // The report's theft form opens in the browser.
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to report["theftFormUrl"], form.action to form.dataString)
    }
}

package co.velratix.rider.rides

import android.content.Intent
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 30, browse rides and stats, from MainActivity: the Rides tab lists the member's rides from the member API with
 * their totals, its feedback button opens the feedback page, and the rides link (companyapp://rides) opens the list
 * from another tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrowseRidesTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderBrowsesTheRidesAndSendsFeedback() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(resources.R.string.rides_title))
        // Each ride with its distance, CO2 and speed; above them the totals of the member's rides (16 km, 1.92 kg, the
        // mean of the two speeds).
        val rides = driver.server.store.list("rides")
        assertEquals(listOf(6200, 9800), rides.map { (it["distance"] as Number).toInt() })
        val shown = driver.awaitShown("9.8 km")
        assertTrue("shown $shown", listOf("6.2 km", "0.7 kg", "17.5 km/h", "1.2 kg", "19.1 km/h", "25min", "40min").all { it in shown })
        // The totals come in their own answer; until it arrives they show shimmered sample values.
        val totals = driver.awaitShown("16 km")
        assertTrue("shown $totals", listOf("16 km", "1.9 kg", "18.3 km/h").all { it in totals })

        driver.click(activity.getString(app.rides.R.string.rides_beta_feedback_cta))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://company.example/productfeedback", opened.dataString)

        // From another tab, the rides link opens the list (tab screens stay composed: the bar shows where the rider is).
        driver.click(activity.getString(resources.R.string.more_title))
        driver.awaitShown(activity.getString(resources.R.string.settings_section_personal_personal_details))
        assertTrue(activity.getString(resources.R.string.more_title) in driver.selectedTab())
        driver.open("companyapp://rides")
        assertTrue(driver.awaitThat { activity.getString(resources.R.string.rides_title) in driver.selectedTab() })
        driver.awaitShown("9.8 km")
    }
}

package co.velratix.rider.home

import android.content.Intent
import app.resources2.StringResources
import co.velratix.rider.R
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
 * Job 13, the active e-bike home, from MainActivity: the seed member signs in and the home greets her, tells that the bike
 * is out of reach, shows the member API's task widget and the theft card of her reported theft (its form opens), previews
 * her rides (they open on the rides list) and offers the contact and connection shortcuts (the contact form and the
 * connection troubleshooting open).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActiveBikeHomeTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderUsesTheBikeHome() {
        driver.server.store.map("theftReport").putAll(mapOf("theftFormUrl" to "https://form.example/theft/1", "stolenAccessories" to emptyList<Any>()))
        val activity = driver.startSignedIn()

        val home = driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))
        // No location permission yet: the bike is not connected.
        assertTrue("shown $home", activity.getString(R.string.home_screen_not_connected) in home)
        driver.awaitShown("Your repair is done")

        // The theft card: its form opens in the browser.
        driver.awaitShown(activity.getString(StringResources.home_theft_report_title))
        driver.click(activity.getString(StringResources.theft_reporting_fill_the_form_button))
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://form.example/theft/1", form.action to form.dataString)

        // The rides preview counts the member's two rides and opens them.
        driver.click(activity.getString(R.string.home_screen_rides, 2))
        val rides = driver.awaitShown("6.2 km")
        assertTrue("shown $rides", "9.8 km" in rides)

        // Back on the home tab, the contact shortcut opens the contact form.
        driver.click(activity.getString(StringResources.start_title))
        driver.click(activity.getString(R.string.home_screen_contact_us))
        driver.awaitShown(activity.getString(StringResources.contact_us_title))

        // Back home, the connection shortcut opens the connection troubleshooting.
        activity.onBackPressedDispatcher.onBackPressed()
        val end = System.currentTimeMillis() + 10_000
        while (activity.getString(StringResources.contact_us_title) in driver.shown() && System.currentTimeMillis() < end) driver.idle(50)
        driver.click(activity.getString(R.string.home_screen_troubleshooting))
        driver.awaitShown(activity.getString(R.string.concierge_connection_troubleshooting_location_services))
    }
}

package co.velratix.rider.home

import android.content.Intent
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 20, the home's task widget, from MainActivity: the member API's repair task shows its steps, message and address;
 * its step action opens the link the member API gives; dismissed, the widget leaves the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTaskWidgetTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderFollowsTheTaskWidget() {
        val activity = driver.startSignedIn()

        val widget = driver.awaitShown("Your repair is done")
        val steps = listOf("Booked", "Repaired", "Rate", "Tell us how it went.", "Oranienstraße 24, 10999 Berlin")
        assertTrue("shown $widget", widget.containsAll(steps))

        driver.click("Give feedback")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "exampleapp://repair/rating/repair-1", opened.action to opened.dataString)

        driver.click(activity.getString(R.string.home_screen_dismiss))
        driver.idle(200)
        assertFalse("the widget is still shown", "Your repair is done" in driver.shown())
    }
}

/*
 * Drives the whole app from a signed-in start with RiderAppDriver, finding each button by its
 * visible text. It taps the home's troubleshooting entry, waits for the troubleshooting title and
 * checks that each step's text is among the strings then on screen. It then taps the contact
 * prompt and waits for the contact screen's title.
 */
package co.velratix.rider.concierge.troubleshooting

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 41 from the start: the home's connection hint opens the troubleshooting steps, whose last step leads to contact us. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectionTroubleshootingFromStartTest {
    /**
     * A new driver for each test, since JUnit builds a fresh instance for every test method; stop
     * closes it afterwards.
     */
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theConnectionHintShowsTheStepsAndContactUs() {
        val activity = driver.startSignedIn()
        // The seed bike is not connected: the home offers help.
        driver.click(activity.getString(R.string.home_screen_troubleshooting))

        val shown = driver.awaitShown(activity.getString(R.string.concierge_connection_troubleshooting_title))
        for (step in listOf(R.string.concierge_connection_troubleshooting_close_enough, R.string.concierge_connection_troubleshooting_toggle_bluetooth,
                R.string.concierge_connection_troubleshooting_restart_your_phone)) {
            // The message carries every shown string, so a failure tells which step text is
            // missing from the screen.
            assertTrue("shown $shown", activity.getString(step) in shown)
        }
        driver.click(activity.getString(R.string.concierge_connection_troubleshooting_contact_us_prompt))
        driver.awaitShown(activity.getString(R.string.contact_us_title))
    }
}

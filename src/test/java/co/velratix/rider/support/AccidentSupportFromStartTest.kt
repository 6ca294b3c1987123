/*
 * Drives the signed-in app through the concierge into accident support and checks the dial intent
 * that the police action starts. RiderAppDriver owns the app and its server. Each click finds its
 * target by visible label, and every label is read from the app's own string resources.
 */
package co.velratix.rider.support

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

/** Job 40: after an accident in Berlin the rider opens accident support from the concierge and dials the police (110). */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccidentSupportFromStartTest {
    /**
     * One driver per test instance, closed after the test by stop.
     */
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun berlinRiderDialsThePolice() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))
        driver.click(activity.getString(R.string.accident_support_title))
        driver.awaitShown(activity.getString(R.string.accident_support_step_call_police_title))
        driver.click(activity.getString(R.string.accident_support_step_call_police_action))
        // Robolectric records started activities on the application rather than running them, and
        // nextStartedActivity takes the oldest recorded intent that has not been read yet.
        val dial = shadowOf(driver.app).nextStartedActivity
        // Action and number are compared as one pair, so a failure shows both values together.
        assertEquals("android.intent.action.DIAL" to "tel:110", dial.action to dial.dataString)
    }
}

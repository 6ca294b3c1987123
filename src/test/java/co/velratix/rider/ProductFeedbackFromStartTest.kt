/*
 * Starts the real application as a device does and signs the seed member in. It then opens the
 * Rides tab, scrolls to the beta feedback button and taps it. The check is that the next activity
 * started views the product feedback page.
 */
package co.velratix.rider

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 50 from the start: the Rides tab's feedback button opens the product feedback page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductFeedbackFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theFeedbackButtonOpensTheProductFeedbackPage() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(resources.R.string.rides_title))
        val cta = activity.getString(resources.R.string.rides_beta_feedback_cta)
        driver.scrollTo(cta)
        driver.click(cta)

        // The page opens in another app, so the test looks at the intent that the shadow recorded
        // for the activity and does not wait for a screen.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://company.example/productfeedback", opened.action to opened.dataString)
    }
}

package co.velratix.rider.more.subscription.cancellation

import app.resources2.StringResources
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
 * Job 55: the rider cancels in Your Subscription: a reason in words, the member API's double-check, then on to the
 * drop-off, which ends the subscription (job 45).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelSubscriptionFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderCancelsAndGoesOnToTheDropOff() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_subscription))
        driver.click(activity.getString(R.string.more_subscription_cancel))

        // "Something else" asks for the reason in words before the survey goes on.
        driver.click("Something else")
        driver.enter(activity.getString(StringResources.more_cancellation_survey_other_reason_hint), "Moving abroad")
        driver.click(activity.getString(StringResources.more_cancellation_survey_cta))
        driver.awaitShown("You return the bike at a station.")
        driver.click("Continue")

        // The drop-off steps; the subscription runs until the bike is dropped off.
        val shown = driver.awaitShown(activity.getString(StringResources.dropoff_confirm))
        assertTrue("shown $shown", activity.getString(StringResources.cancellation_dropOff_message) in shown)
        assertEquals("SUBSCRIPTION", driver.server.store.map("memberStatus")["state"])
    }
}

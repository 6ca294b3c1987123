package co.velratix.rider.concierge.feedback

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.R as StringsR

/**
 * Job 49 from the start, a delivery: the bike is on its way, and delivered when the rider comes back to the app; the
 * home prompts a rating, a thumbs down asks what went wrong, and the member API holds the rating with the comment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateDeliveryFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theHomePromptsARatingForADeliveredBikeAndTheServerHoldsTheComment() {
        // The bike is on its way: the rider signs in to the home that waits for it.
        val delivery = driver.server.store.list("deliveries").single()
        delivery["status"] = "IN_DELIVERY"
        val activity = driver.startSignedIn { it.getString(resources.R.string.onboarding_show_delivery_details) }

        delivery["status"] = "FINISHED"
        driver.controller.pause().stop()
        driver.controller.restart().resume()
        driver.click(activity.getString(StringsR.string.home_feedback_bad))
        driver.enter("", "The rider came an hour late.")
        driver.click(activity.getString(StringsR.string.feedback_sorry_send_cta))

        driver.awaitGone(activity.getString(StringsR.string.feedback_sorry_send_cta))
        assertEquals("THUMB_DOWN", delivery["rating"])
        assertEquals("The rider came an hour late.", delivery["ratingMessage"])
    }
}

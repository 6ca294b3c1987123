package co.velratix.rider.more.subscription.cancellation

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 55: the rider starts cancelling in Your Subscription, names the price as the reason, and takes the retention offer
 * instead: the member API keeps the subscription on the discounted 12-month plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancellationOfferFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderTakesTheRetentionOfferInsteadOfCancelling() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_subscription))
        driver.click(activity.getString(R.string.more_subscription_cancel))

        // The survey sheet: the reason leads to the offers the member API names for it.
        driver.awaitShown(activity.getString(StringResources.more_cancellation_survey_title))
        driver.click("It's too expensive")
        driver.click(activity.getString(StringResources.more_cancellation_survey_cta))
        driver.awaitShown("Stay for 12 months")
        driver.click("Take the offer")
        driver.awaitShown("You now pay € 44,90 a month.")
        driver.click(activity.getString(StringResources.more_cancellation_offer_confirm_accept_cta))

        // The sheet closes; the subscription shows the discounted price, and the server holds the new plan.
        driver.awaitGone(activity.getString(StringResources.more_cancellation_offer_confirm_accept_cta))
        driver.awaitShown("€ 44,90")
        driver.awaitThat { driver.server.store.map("bikeSubscription")["plan"] == "_12_MONTHS" }
        assertEquals("_12_MONTHS", driver.server.store.map("bikeSubscription")["plan"])
        assertEquals("SUBSCRIPTION", driver.server.store.map("memberStatus")["state"])
    }
}

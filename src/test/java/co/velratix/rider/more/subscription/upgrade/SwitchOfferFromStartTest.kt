package co.velratix.rider.more.subscription.upgrade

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
 * Job 56: from Your Subscription the rider opens the longer-plan offer, picks 12 months and confirms the switch; the
 * subscription shows the new price and the member API holds the new plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SwitchOfferFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSwitchesToTheTwelveMonthOffer() {
        // The monthly offer's price per month is its price: both lines show the same text.
        (driver.server.store.map("subscriptionOffers")["offers"] as List<MutableMap<String, Any?>>)[0]["priceEquivalent"] = "€ 59,90"
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_subscription))
        driver.click("Save with a longer plan")

        // The offers of the member API; the current plan is selected first.
        driver.click("12 months")
        driver.click("Switch to 12 months")
        driver.awaitShown("Switch to 12 months?")
        driver.click("Switch")

        // Back on Your Subscription, which shows the new plan and its price.
        val shown = driver.awaitShown(activity.getString(R.string.settings_subscriptionDetails_subscription_type_annual))
        assertTrue("shown $shown", activity.getString(R.string.more_subscription_summary, "€ 47,90") in shown)
        val store = driver.server.store
        assertEquals("_12_MONTHS", store.map("bikeSubscription")["plan"])
        assertEquals(listOf("flex" to false, "annual" to true),
            (store.map("subscriptionOffers")["offers"] as List<Map<String, Any?>>).map { it["key"] to it["isCurrent"] })
    }
}

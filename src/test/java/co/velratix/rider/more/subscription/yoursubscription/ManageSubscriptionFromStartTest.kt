package co.velratix.rider.more.subscription.yoursubscription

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
import resources.R

/**
 * Job 54: a member whose cancellation is pending opens Your Subscription from the More tab: the plan, price, payment
 * method, credit and the longer-plan offer; invoices and the payment method open their portals on the web; then the
 * rider undoes the cancellation. (Buying credits is behind the Remote Config flag BuyDanceCredits, off without Firebase:
 * YourSubscriptionViewModelTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageSubscriptionFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSeesThePlanOpensThePortalsAndUndoesTheCancellation() {
        val store = driver.server.store
        store.map("memberStatus")["state"] = "CANCELLATION"
        store.map("bikeSubscription")["cancelled"] = true
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_subscription))

        val shown = driver.awaitShown("Visa •••• 4242")
        assertTrue("shown $shown", shown.containsAll(listOf("€ 59,90 / month", "Credit", "€ 15,00 credit from referrals", "Save with a longer plan")))

        // Each portal is a page of the member API's server for this member, opened in the browser.
        val base = driver.server.baseUrl()
        fun opened(row: Int): String {
            driver.click(activity.getString(row))
            var intent: Intent? = null
            repeat(100) { if (intent == null) { driver.idle(50); intent = shadowOf(activity).nextStartedActivity } }
            assertEquals(Intent.ACTION_VIEW, intent!!.action)
            return intent!!.dataString!!
        }
        assertTrue(opened(R.string.more_subscription_invoices).startsWith("$base/billing/"))
        assertEquals("$base/checkout/member-1", opened(R.string.more_subscription_manage_payment))

        // Undoing the pending cancellation: the server keeps the subscription, and the screen offers to cancel again.
        driver.click(activity.getString(R.string.more_subscription_reactivate))
        driver.awaitShown(activity.getString(R.string.more_subscription_cancel))
        assertEquals("SUBSCRIPTION", store.map("memberStatus")["state"])
        assertEquals(false, store.map("bikeSubscription")["cancelled"])
    }
}

package co.velratix.rider.support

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
 * Job 44 from the start: the home's contact us shows the open conversations; the rider follows one up and writes a
 * new message in a category, and the concierge (the member API) holds both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactUsFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theRiderFollowsUpAConversationAndStartsANewOne() {
        val open = driver.server.store.map("openConciergeConversations")
        // No notice from the concierge: the conversations come with a button for a new message.
        open["message"] = ""
        val conversations = open["conversations"] as MutableList<*>
        val flatTyre = conversations.single { (it as Map<*, *>)["id"] == "conversation-1" } as Map<*, *>
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.home_screen_contact_us))

        // Follow up the open conversation; the concierge confirms with when it answers.
        driver.click("Flat tyre")
        driver.click(activity.getString(R.string.add_message_concierge_conversation_followup_cta))
        driver.enter("", "Still flat after the visit.")
        driver.click(activity.getString(R.string.contact_us_form_send))
        driver.awaitShown(open["etaMessage"] as String)
        assertEquals("Still flat after the visit.", ((flatTyre["messageHistory"] as List<*>).last() as Map<*, *>)["message"])
        driver.click(activity.getString(R.string.general_close))

        // A new message, in a category.
        driver.click(activity.getString(R.string.home_screen_contact_us))
        driver.click(open["cta"] as String)
        driver.click(activity.getString(R.string.contact_us_form_choose_category))
        driver.click("Repair")
        driver.enter("", "The rear brake squeaks.")
        driver.click(activity.getString(R.string.contact_us_form_send))
        driver.awaitShown(open["etaMessage"] as String)
        assertTrue(conversations.any { (it as Map<*, *>)["message"] == "Repair: The rear brake squeaks." })
    }
}

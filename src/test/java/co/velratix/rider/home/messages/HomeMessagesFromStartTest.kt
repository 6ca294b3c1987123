package co.velratix.rider.home.messages

import android.content.Intent
import app.home.banner.messagesDataStore
import app.resources2.StringResources
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.push.PushMessagingReceiver
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 19, the home's banners, announcements and in-app messages, from MainActivity: the member's finished delivery brings
 * the onboarding-end banner until she dismisses it; a battery-key push brings its in-app banner, a referral push the
 * refer-a-friend banner that opens the referrals; with the task widget dismissed, the member API's announcement shows and
 * opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeMessagesFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    private fun awaitGone(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text in driver.shown() && System.currentTimeMillis() < end) driver.idle(50)
        assertFalse("'$text' is still shown", text in driver.shown())
    }

    /** A push of [type] arrives: the system creates the receiver, which the app injects. */
    private fun push(type: String) = Robolectric.buildService(PushMessagingReceiver::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("rider@fcm")
            .addData("pinpoint.notification.title", "Title of $type")
            .addData("pinpoint.notification.body", "Body of $type")
            .addData("pinpoint.jsonBody", """{"pushNotificationType":"$type"}""")
            .build())

    @Test
    fun riderReadsAndDismissesTheHomeMessages() {
        val announcement = driver.server.store.list("announcements").single()
        @Suppress("UNCHECKED_CAST")
        (announcement["widget"] as MutableMap<String, Any?>)["link"] = "https://rider.example/spring-service"
        val activity = driver.startSignedIn()

        val onboardingEnd = activity.getString(R.string.banner_post_contactless_onboarding_title)
        driver.awaitShown(onboardingEnd)
        driver.click(activity.getString(R.string.general_dismiss))
        awaitGone(onboardingEnd)

        // A battery-key push arrives: its banner shows on the home.
        push("battery-key-changed")
        val batteryKey = activity.getString(StringResources.banner_batteryKeyChanged_title_and_message)
        driver.awaitShown(batteryKey)
        // The banner's buttons show their labels in capitals.
        driver.click(activity.getString(R.string.general_dismiss).uppercase())
        awaitGone(batteryKey)
        assertEquals(emptySet<Any>(), runBlocking { activity.messagesDataStore.data.first().asMap().keys })

        // A friend joined: the referral push brings the refer-a-friend banner, which opens the referrals.
        push("referral-granted")
        driver.click(activity.getString(StringResources.home_banner_referrafriend_cta_primary).uppercase())
        driver.awaitShown("Invite friends")
        driver.click(activity.getString(StringResources.start_title))

        // Without the task widget, the home's widget slot shows the announcement: its image (clickable, with no text) after
        // the greeting, not its tracking key; a tap on the image opens its link.
        driver.click(activity.getString(R.string.home_screen_dismiss))
        driver.clickIconBeside(activity.getString(R.string.home_screen_greeting, "Lena"))
        assertFalse("the tracking key is shown as text", "spring-service" in driver.shown())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://rider.example/spring-service", opened.action to opened.dataString)
    }
}

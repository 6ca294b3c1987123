package app.ixdanor

import android.app.NotificationManager
import android.content.Intent
import app.resources2.StringResources
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.push.PushMessagingReceiver
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Instant

/**
 * Job 21, tracking a bike exchange, from MainActivity: the exchange bike on its way shows on the home with its tracking
 * link, which opens; the push that the exchange waits for the rider opens, tapped, the exchange information with what
 * the new bike brings, and its confirmation returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackExchangeTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderTracksTheExchangeAndReadsWhatItBrings() {
        // The member's delivery, made an exchange on its way.
        driver.server.store.list("deliveries") += LinkedHashMap(driver.server.store.delivery()).apply {
            putAll(mapOf("id" to "exchange-1", "status" to "IN_DELIVERY", "reason" to "EXCHANGE_REQUIRED", "start" to Instant.now().plusSeconds(3600).toString(),
                "end" to Instant.now().plusSeconds(3 * 3600).toString(), "onfleet_trackingurl" to "https://track.example/exchange-1", "customerHasBattery" to false, "station" to null, "pickupWindow" to null))
        }
        val activity = driver.startSignedIn()

        driver.awaitShown(activity.getString(StringResources.ixdaNor_title))
        driver.click(activity.getString(StringResources.ixdaNor_trackDelivery))
        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://track.example/exchange-1", tracking.action to tracking.dataString)

        // The exchange push arrives; the rider taps its notification.
        Robolectric.buildService(PushMessagingReceiver::class.java).create().get().onMessageReceived(RemoteMessage.Builder("rider@fcm")
            .addData("pinpoint.notification.title", "Your new bike is here")
            .addData("pinpoint.notification.body", "Check what changed")
            .addData("pinpoint.jsonBody", """{"pushNotificationType":"delivery-booking-awaiting-customer-confirmation","reason":"EXCHANGE_REQUIRED","address":"Oranienstraße 24","informMemberAbout":"[\"newBatteryKey\"]"}""")
            .build())
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        driver.controller.newIntent(shadowOf(notification.contentIntent).savedIntent)

        val info = driver.awaitShown(activity.getString(R.string.repair_ready_exchange_info_intro, "Oranienstraße 24"))
        assertTrue("shown $info", activity.getString(R.string.repair_ready_exchange_info_battery_key_attached_title) in info)
        assertTrue("shown $info", activity.getString(R.string.repair_ready_exchange_info_frame_lock_to_ulock_title) !in info)
        driver.click(activity.getString(R.string.repair_ready_exchange_info_confirm_cta))
        driver.awaitShown(activity.getString(R.string.home_screen_greeting, "Lena"))
    }
}

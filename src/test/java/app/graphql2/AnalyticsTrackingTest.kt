/*
 * Checks that a tracked screen event and an opened deep link reach the Segment library with the
 * expected names and properties. A source middleware copies every track payload into a blocking
 * queue before passing it on. next() drives the Robolectric main looper until a payload appears.
 * The tracker is built with a proxied lock provider and notification helper, and the deep-link
 * callbacks are registered only around one activity's lifetime.
 */
package app.graphql2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.DeepLinkActivityCallbacks
import app.analytics.events.MoreScreenViewedEvent
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import com.segment.analytics.Analytics
import com.segment.analytics.integrations.TrackPayload
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 78: screens and events tracked by the app, and deep links opening an activity, reach the Segment library. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {
    /**
     * Field initialisers run in order, so the permission is granted before segment is built below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also {
        org.robolectric.Shadows.shadowOf(it).grantPermissions(android.Manifest.permission.INTERNET)
    }
    private val sent = LinkedBlockingQueue<TrackPayload>()
    /**
     * A random tag gives each test instance's Analytics client its own tag.
     */
    private val segment = Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString())
        .useSourceMiddleware { chain -> (chain.payload() as? TrackPayload)?.let(sent::add); chain.proceed(chain.payload()) }
        .build()

    /** Segment sends once its advertising-id lookup has reported back on the main looper (at most 15 s). */
    private fun next(): TrackPayload {
        // The deadline is 30 seconds; each pass runs the tasks queued on the main looper and then
        // waits up to 20 ms for a payload.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            sent.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        error("nothing reached Segment")
    }

    @Test
    fun screensEventsAndDeepLinksAreSentToSegment() {
        // The proxied lock provider answers connectionStateFlow with Disconnected and returns null
        // for every other member.
        val lock = proxy<VehicleLockProvider> { if (it == "connectionStateFlow") ConnectionState.NotConnected.Disconnected else null }
        // What LocalRideStore hands the screens (MainActivity provides AppComponent's tracker).
        SegmentEventTracker(segment, lock, NotificationHelper(app, proxy()), app).track(MoreScreenViewedEvent)
        val screen = next()
        assertEquals("More Screen Viewed", screen.event())
        // Each property is read with toString, so a missing property would show as the string
        // "null" instead of matching.
        assertEquals(listOf("More", "Failed", "NotGranted", "true"),
            listOf("screen", "peripheral_status", "location_permissions", "notifications_enabled").map { screen.properties()[it].toString() })

        // RiderApplication registers the deep-link callbacks; phone numbers in a link are not sent.
        val callbacks = DeepLinkActivityCallbacks(segment, proxy())
        // Registered only around the activity below, so no other activity reports a deep link.
        app.registerActivityLifecycleCallbacks(callbacks)
        // Creating the activity with a VIEW intent is what triggers the callbacks; destroy ends
        // its lifecycle before the callbacks are removed.
        Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://l?code=123456&phone_number=%2B4915112345678"))).create().destroy()
        app.unregisterActivityLifecycleCallbacks(callbacks)
        val link = next()
        assertEquals("Deep Link Opened", link.event())
        // The code stays readable, while the phone number is replaced by REDACTED both as a
        // property and inside the reported url.
        assertEquals(listOf("123456", "REDACTED", "exampleapp://l?code=123456&phone_number=REDACTED"),
            listOf("code", "phone_number", "url").map { link.properties()[it] })
    }
}

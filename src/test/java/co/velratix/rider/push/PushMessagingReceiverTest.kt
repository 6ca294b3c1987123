/*
 * Builds a PushMessagingReceiver without running its onCreate and assigns each dependency by hand.
 * Notifications, analytics events, core-state fetch policies and added ride upload ids are
 * recorded into the test's lists. Each test then calls onMessageReceived or onNewToken directly,
 * as the platform would. The message helper puts the title and body under pinpoint keys and puts
 * the type, plus any extra fields, into a JSON body. Work that finishes asynchronously (the queued
 * banner in the messages DataStore, the core-state fetch, the token upload) is awaited by polling
 * every 20 ms under a ten-second timeout. Deep links are checked by putting the app's own
 * declarations on a NavDestination and asking whether it matches the shown Uri.
 */
package co.velratix.rider.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsEvent
import app.analytics3.CoreStateRepository
import app.analytics3.ErrorListener
import app.flow.FetchPolicy
import app.home.banner.PendingRemoteInAppMessages
import app.home.banner.messagesDataStore
import app.notifications.NotificationChannels
import app.notifications.NotificationChannels.NotificationKind
import app.ride.data.AddRideUseCase
import app.ui.state.CrashReportFiles
import app.apollo.usecase.SendPushTokenUseCase
import app.auth5.SessionChecker
import app.context.AppContextProvider
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.usecase.rides.Ride
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination
import androidx.navigation.navDeepLink
import app.community.ReferralsAppDeepLink
import app.concierge.nav.SupportArticleDeepLink
import app.navigation.IxdaNorAppLink
import app.notifications.NotificationChannels.NotificationChannel2
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 70: a push message shows its notification with its deep link and queues its in-app banner. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingReceiverTest {
    /**
     * Reading the DataStore and AppContextProvider through this context sees the data the receiver
     * wrote.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each entry is ordered as kind, id, title, text, uri; the tests index into it by those
     * positions (0 kind, 1 id, 4 uri).
     */
    private val shown = mutableListOf<List<Any?>>()
    /**
     * The recording lists are appended under synchronized because the receiver may call them from
     * its own coroutines.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val coreStateFetches = mutableListOf<FetchPolicy>()
    private val addedRides = mutableListOf<String>()

    /**
     * get() returns the instance without onCreate, so these assignments are the only setup and
     * must happen before the first message.
     */
    private fun receiver(): PushMessagingReceiver {
        val logger = CrashReportFiles()
        // Hilt would inject these through PushMessagingListener; the receiver is entered as the
        // system enters it, at onMessageReceived.
        return Robolectric.buildService(PushMessagingReceiver::class.java).get().apply {
            this.logger = logger
            analyticsUseCase = object : ErrorListener {
                override fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event } }
            }
            // Returns an empty flow, so nothing is fetched, but the requested FetchPolicy is
            // recorded for the assertion.
            settingsStore = object : CoreStateRepository {
                override fun observeVehicleState(reason: String, fetchPolicy: FetchPolicy) =
                    emptyFlow<app.flow.ApiResponse<app.graphql2.CoreStateQuery.Data>>().also { synchronized(coreStateFetches) { coreStateFetches += fetchPolicy } }
            }
            // The real class is used so that the banner lands in context.messagesDataStore, where
            // the test reads it back.
            pendingRemoteInAppMessagesUseCase = PendingRemoteInAppMessages(context, logger)
            notifier = object : NotificationChannels {
                // The channel id is just the kind's name, so no platform channel has to exist.
                override fun channelId(notificationChannel: NotificationKind) = notificationChannel.name
                override fun createPendingIntent(context: Context, uri: Uri?, addToIntent: (Intent) -> Unit): PendingIntent =
                    PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW, uri).apply(addToIntent), PendingIntent.FLAG_IMMUTABLE)
                // addToIntent is not applied here, so extras it would add are not checked; only
                // the five listed values are recorded.
                override fun showNotification(context: Context, notificationChannel: NotificationKind, notificationId: Int, title: String?, text: String?, addToIntent: (Intent) -> Unit, uri: Uri?) {
                    shown += listOf(notificationChannel, notificationId, title, text, uri)
                }
            }
            // Records only the upload id, so a test can tell whether a ride would have been added.
            addRideUseCase = object : AddRideUseCase {
                override suspend fun invoke(ride: Ride, uploadId: String) { synchronized(addedRides) { addedRides += uploadId } }
            }
        }
    }

    /**
     * extra is pasted unescaped right after the type inside the JSON, so it must start with a
     * comma. For example, ,"rideUploadId":"upload-1" yields
     * {"pushNotificationType":"ride-created","rideUploadId":"upload-1"}.
     */
    private fun message(type: String, extra: String = "") = RemoteMessage.Builder("rider@fcm")
        .addData("pinpoint.notification.title", "Title of $type")
        .addData("pinpoint.notification.body", "Body of $type")
        .addData("pinpoint.jsonBody", """{"pushNotificationType":"$type"$extra}""")
        .build()

    @Test
    fun referralPushShowsItsNotificationAndQueuesTheReferralBanner() = runBlocking {
        val receiver = receiver()
        receiver.onMessageReceived(message("referral-granted"))

        // shown.single() also proves that exactly one notification was shown for the one message.
        assertEquals(listOf(NotificationKind.Referrals, NotificationChannels.NotificationChannel2.Referrals.id, "Title of referral-granted", "Body of referral-granted", Uri.parse("riderapp://referrals")), shown.single())
        // The banner counts as queued once a long value exists under the key that
        // PendingRemoteInAppMessages derives for FriendReferralsGranted.
        val pendingKey = longPreferencesKey(PendingRemoteInAppMessages.preferenceKey(notification.NotificationType.FriendReferralsGranted))
        // The DataStore write is asynchronous, so the test polls until the key appears or ten
        // seconds pass.
        withTimeout(10_000) { while (context.messagesDataStore.data.first()[pendingKey] == null) delay(20) }
        withTimeout(10_000) { while (synchronized(coreStateFetches) { coreStateFetches.isEmpty() }) delay(20) }
        // single() checks that the push caused exactly one core-state fetch, and that it bypassed
        // the cache.
        assertEquals(FetchPolicy.NetworkOnly, coreStateFetches.single())
        assertEquals("Push Notification Received", tracked.single().name)
        // onDestroy lets the receiver end the work it started for this message.
        receiver.onDestroy()
    }

    /** Job 71: a new token is kept as pending and sent to the member API. */
    @Test
    fun newTokenIsStoredAndSentToTheServer() = runBlocking {
        val api = StubMemberApi()
        val receiver = receiver().apply {
            // The session check always passes, so the use case goes ahead with the upload.
            tokenToServerUseCase = SendPushTokenUseCase(api.lazyClient, CrashReportFiles(), object : SessionChecker {
                override suspend fun check() = true
            }, AppContextProvider(context as android.app.Application))
        }
        receiver.onNewToken("token-71")
        // Polls the stub server's pushTokens map until the token is stored under its own value.
        withTimeout(10_000) { while (api.server.store.map("pushTokens")["token-71"] == null) delay(20) }
        assertEquals("FCM", api.server.store.map("pushTokens")["token-71"].toString())
        // A fresh AppContextProvider reads the same token, so the token is kept in storage shared
        // across instances.
        assertEquals("token-71", AppContextProvider(context as android.app.Application).pushTokenFlow().first())
        // Closing the stub server frees it for the next test.
        api.server.close()
    }

    @Test
    fun rideCreatedPushWithoutItsRideAddsNoRide() = runBlocking {
        val receiver = receiver()
        // The extra carries only an upload id and no ride data.
        receiver.onMessageReceived(message("ride-created", ""","rideUploadId":"upload-1""""))
        // There is nothing to wait for here, so a fixed 200 ms gives any asynchronous ride
        // handling time to run before the check.
        delay(200)
        assertTrue(addedRides.isEmpty())
        // Without a deep link of its own the message still shows, on the Repair kind.
        assertEquals(NotificationKind.Repair, shown.single()[0])
        receiver.onDestroy()
    }

    /** The exchange's link carries an address with an ampersand whole. */
    @Test
    fun exchangeLinkCarriesTheWholeAddress() {
        val receiver = receiver()
        // An unescaped ampersand would end the address parameter early; the test expects the whole
        // value back from getQueryParameter.
        receiver.onMessageReceived(message("delivery-booking-awaiting-customer-confirmation", ""","reason":"EXCHANGE_REQUIRED","address":"Hof A & B, Skalitzer 1""""))
        // The assertion runs after onDestroy, so the notification must have been shown by then.
        receiver.onDestroy()
        assertEquals("Hof A & B, Skalitzer 1", (shown.single()[4] as Uri).getQueryParameter("address"))
    }

    /** Job 70: each kind shows on its kind and channel, with a deep link that a route of the app's graph declares. */
    @Test
    fun eachKindOpensTheRouteOfItsDeepLink() {
        val receiver = receiver()
        receiver.onMessageReceived(message("theft-alert"))
        receiver.onMessageReceived(message("referral-granted"))
        receiver.onMessageReceived(message("battery-key-changed"))
        receiver.onMessageReceived(message("delivery-booking-awaiting-customer-confirmation",
            ""","reason":"EXCHANGE_REQUIRED","address":"Skalitzer 1","informMemberAbout":"[\"newBatteryKey\"]""""))
        receiver.onMessageReceived(message("delivery-booking-awaiting-customer-confirmation", ""","reason":"NEW_SUBSCRIPTION""""))
        receiver.onDestroy()

        // The order of shown follows the order in which the messages were received.
        assertEquals(listOf(NotificationKind.BikeTheft, NotificationKind.Referrals, NotificationKind.Repair, NotificationKind.Repair, NotificationKind.Repair), shown.map { it[0] })
        assertEquals(listOf(NotificationChannel2.BikeTheft, NotificationChannel2.Referrals, NotificationChannel2.BatteryKeyNotifications, NotificationChannel2.Delivery, NotificationChannel2.Delivery).map { it.id }, shown.map { it[1] })
        val links = shown.map { it[4] as Uri? }
        // Builds a destination with the given deep-link declaration; hasDeepLink then tells
        // whether a shown Uri would open that route.
        fun route(link: NavDeepLinkDslBuilder.() -> Unit) = NavDestination("route").apply { addDeepLink(navDeepLink(link)) }
        // The theft alert and the NEW_SUBSCRIPTION delivery carry no link.
        assertEquals(listOf(null, null), listOf(links[0], links[4]))
        assertTrue(route { ReferralsAppDeepLink.build(this) }.hasDeepLink(links[1]!!))
        assertTrue(route(SupportArticleDeepLink).hasDeepLink(links[2]!!))
        assertTrue(route(IxdaNorAppLink).hasDeepLink(links[3]!!))
        // informMemberAbout lists only newBatteryKey, so the link says true for the battery key
        // and false for the lock delivery, next to the address.
        assertEquals(listOf("Skalitzer 1", "true", "false"), listOf("address", "hasBatteryKeyAttached", "hasULockDelivered").map { links[3]!!.getQueryParameter(it) })
    }
}

/*
 * Handles Firebase push messages and token refreshes. Braze claims its own messages first; other
 * messages are read from the pinpoint.jsonBody JSON, whose pushNotificationType selects an in-app
 * message, a notification kind, a channel and a deep link. A system notification is shown only
 * when both title and body are present. Follow-up work, such as non-Braze handling, diagnostics
 * and adding created rides, runs in coroutines whose parent is one SupervisorJob. onDestroy
 * cancels that job, and a failing coroutine does not cancel its siblings.
 */
package co.velratix.rider.push

import android.net.Uri
import androidx.datastore.preferences.core.edit
import app.analytics.events.PushNotificationReceivedEvent
import app.analytics3.CoreStateRepository
import app.analytics3.ErrorListener
import app.api.DeliveryReason as DeliveryBookingAwaitingCustomerConfirmationEventReason
import app.apollo.usecase.SendPushTokenUseCase
import app.auth.config.TriggerDiagnosticsUseCase
import app.errors.createMalformedPushException
import app.log.Logger2
import notification.NotificationType
import app.notifications.NotificationChannels
import app.push.AddCreatedRideCoroutine
import app.push.HandleNonBrazeCoroutine
import app.push.PendingPushTokenFlow
import app.push.PostPendingInAppMessageCoroutine
import app.push.StorePendingTokenContinuation
import app.push.TrackingIntentExtrasSetter
import app.push.TriggerDiagnosticsCoroutine
import app.push.ZonedDateTimeDeserializer
import app.push.pushDataStore
import app.ride.data.FlowFactory
import app.ride.data.AddRideUseCase
import co.velratix.rider.usecase.rides.Ride
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notification.InAppMessageSource

/**
 * Hilt fills the lateinit fields below; reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class PushMessagingReceiver : Hilt_PushMessagingReceiver() {
    @Inject
    lateinit var tokenToServerUseCase: SendPushTokenUseCase

    @Inject
    lateinit var analyticsUseCase: ErrorListener

    @Inject
    lateinit var settingsStore: CoreStateRepository

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var ridesUseCase: FlowFactory

    @Inject
    lateinit var pendingRemoteInAppMessagesUseCase: InAppMessageSource

    @Inject
    lateinit var notifier: NotificationChannels

    @Inject
    lateinit var addRideUseCase: AddRideUseCase

    @Inject
    lateinit var triggerDiagnosticsNonFatalUseCase: TriggerDiagnosticsUseCase

    /**
     * Parent of every coroutine launched from onMessageReceived; onNewToken does not use it.
     */
    private val supervisor = SupervisorJob()



    /**
     * Cancels pending message work before the service goes away; token work from onNewToken is not
     * a child of supervisor and keeps running.
     */
    override fun onDestroy() {
        supervisor.cancel()
        super.onDestroy()
    }

    /**
     * Shared parser for the pinpoint body, the informMemberAbout array and Ride; the adapter lets
     * any ZonedDateTime fields use ZonedDateTimeDeserializer.
     */
    private val gson = GsonBuilder().registerTypeAdapter(
        ZonedDateTime::class.java, ZonedDateTimeDeserializer()
    ).create()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        logger.verbose("From: " + remoteMessage.from)
        logger.verbose("Message data payload: " + remoteMessage.data)
        // When Braze reports the message as its own, nothing below runs, so no analytics event or
        // second notification is produced.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this, remoteMessage
            )
        ) {
            return
        }

        val customData = remoteMessage.data
        val rawDynamoBody = customData["pinpoint.jsonBody"]
        // The body arrives as JSON text inside the data map and is parsed into an untyped map, so
        // nested values come back as Gson's generic types and are read with toString. A missing
        // body leaves dynamoData null, and every lookup below then yields null.
        val dynamoData = if (rawDynamoBody == null) null else {
            gson.fromJson<Map<String, Any>>(
                rawDynamoBody,
                TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
            )
        }

        remoteMessage.notification?.let {
            logger.verbose("Message Notification Body: " + it.body)
        }

        val title = customData["pinpoint.notification.title"]
        val text = customData["pinpoint.notification.body"]
        // A null type falls to the else branch of every when below: no in-app message, Repair kind
        // and channel, and no deep link.
        val pushType = dynamoData?.get("pushNotificationType")?.toString()

        // Tracked for every message Braze did not claim, including those with a null type.
        analyticsUseCase.track(PushNotificationReceivedEvent(pushType))

        // Only these two types also queue an in-app message. It is posted in a coroutine, so
        // showing the notification does not wait for it.
        val pushInAppNotificationCode = when (pushType) {
            "battery-key-changed" -> NotificationType.BatteryKeyNotification
            "referral-granted" -> NotificationType.FriendReferralsGranted
            else -> null
        }
        logger.verbose("Pending in app message ${pushInAppNotificationCode}")
        pushInAppNotificationCode?.let {
            CoroutineScope(supervisor).launch(block = PostPendingInAppMessageCoroutine(this, it))
        }

        // Kind and channel are chosen separately. A delivery push gets the Repair kind but the
        // Delivery channel, and battery-key-changed gets the Repair kind but its own channel.
        val notificationKind = when (pushType) {
            "theft-alert" -> NotificationChannels.NotificationKind.BikeTheft
            "referral-granted" -> NotificationChannels.NotificationKind.Referrals
            else -> NotificationChannels.NotificationKind.Repair
        }

        val deeplinkUri = when (pushType) {
            "referral-granted" -> Uri.parse("riderapp://referrals")
            "battery-key-changed" -> Uri.parse("exampleapp://supportcenter/articles/{articleName}".replace(
                "{articleName}",
                "battery-key-changes"
            ))

            "delivery-booking-awaiting-customer-confirmation" -> {
                val reason = dynamoData?.get("reason")
                // No deep link for new subscriptions
                if (DeliveryBookingAwaitingCustomerConfirmationEventReason.NEW_SUBSCRIPTION.rawValue == reason) {
                    null
                } else {
                    // informMemberAbout holds JSON text for a string array and is parsed a second
                    // time. The as String? cast accepts only a string or a missing value.
                    val infoAbout = dynamoData?.get("informMemberAbout") as String?

                    val informMemberAboutList = if (infoAbout != null) {
                        gson.fromJson<Array<String>>(
                            infoAbout,
                            TypeToken.getArray(String::class.java).type
                        ).toList()
                    } else {
                        emptyList()
                    }
                    // A missing address becomes an empty string, and the value is URI-encoded so
                    // it cannot break the query.
                    val address = dynamoData?.get("address")?.toString() ?: ""
                    // Each flag is true only if its key appears in the list. For example,
                    // informMemberAbout ["newBatteryKey"] with address "Main St 1" gives
                    // address=Main%20St%201, hasBatteryKeyAttached=true and the other three flags
                    // false.
                    val link = "exampleapp://ixdaNor?address={address}&hasNewFeaturesInApp={hasNewFeaturesInApp}&hasBatteryKeyAttached={hasBatteryKeyAttached}&hasULockDelivered={hasULockDelivered}&hasConnectivityViaHMI={hasConnectivityViaHMI}"
                        .replace("{address}", Uri.encode(address))
                        .replace("{hasNewFeaturesInApp}", informMemberAboutList.contains("newFeaturesInApp").toString())
                        .replace("{hasBatteryKeyAttached}", informMemberAboutList.contains("newBatteryKey").toString())
                        .replace("{hasULockDelivered}", informMemberAboutList.contains("ulockDelivered").toString())
                        .replace("{hasConnectivityViaHMI}", informMemberAboutList.contains("connectivityViaHMI").toString())


                    Uri.parse(link)
                }
            }

            else -> null
        }

        // Three delivery types share the Delivery channel; any unlisted or null type goes to
        // Repair.
        val channel = when (pushType) {
            "delivery-booking-failed" -> NotificationChannels.NotificationChannel2.Delivery

            "delivery-booking-awaiting-customer-confirmation" -> NotificationChannels.NotificationChannel2.Delivery
            "delivery-booking-in-delivery" -> NotificationChannels.NotificationChannel2.Delivery

            "theft-alert" -> NotificationChannels.NotificationChannel2.BikeTheft
            "referral-granted" -> NotificationChannels.NotificationChannel2.Referrals
            "battery-key-changed" -> NotificationChannels.NotificationChannel2.BatteryKeyNotifications

            else -> NotificationChannels.NotificationChannel2.Repair
        }



        // Title and body come only from the data map. The Firebase notification block above is
        // logged but never displayed, and deeplinkUri may be null.
        if (title != null && text != null) {
            notifier.showNotification(
                this,
                notificationKind,
                channel.id,
                title,
                text,
                TrackingIntentExtrasSetter(pushType),
                deeplinkUri
            )
        } else {
            logger.debug("Not posting notification as title and body not available ")
        }

        // Started for every message Braze did not claim, whatever its type and whether or not a
        // notification was shown.
        CoroutineScope(supervisor).launch(block = HandleNonBrazeCoroutine(this))

        // Types not listed here, including null, need no further work.
        when (pushType) {
            "send-diagnostics" -> {
                CoroutineScope(supervisor).launch(block = TriggerDiagnosticsCoroutine(this))
            }

            "ride-created" -> {
                val rawRideBody = dynamoData?.get("ride")?.toString()
                // Gson stores JSON numbers in an untyped map as Double, so a numeric rideUploadId
                // of 42 becomes the string "42.0".
                val externalId = dynamoData?.get("rideUploadId")?.toString()
                // Both the ride text and rideUploadId are required. If either is missing, the push
                // is logged as malformed and no ride is added.
                if (rawRideBody == null || externalId == null) {
                    logger.error(
                        createMalformedPushException(
                            "Ride missing from ride update", null
                        )
                    )
                } else {
                    // Parsing runs here, before any launch, so a bad body is caught and logged,
                    // and only a parsed Ride reaches AddCreatedRideCoroutine. The text parsed is
                    // the toString of the map value.
                    try {
                        logger.verbose("Trying to deserialize $rawRideBody")
                        val ride = gson.fromJson(rawRideBody, Ride::class.java)
                        logger.verbose("Adding ride from push $ride")
                        CoroutineScope(supervisor).launch(block = AddCreatedRideCoroutine(this, ride, externalId))
                    } catch (e: Exception) {
                        logger.error(
                            createMalformedPushException(
                                "Could not parse ride from update", e
                            )
                        )
                    }

                }
            }
            "ride-updated" -> {
                // ride-updated is only logged.
                logger.debug("Received ride updated event, not implemented yet")
            }
        }
    }

    /**
     * Runs on Dispatchers.IO in a scope not tied to supervisor, so onDestroy does not stop it. The
     * token is stored as pending and read back for the log before sendPushToken is called.
     * sendPushToken takes no token argument, and this order places the token in the store first.
     */
    override fun onNewToken(token: String) {
        logger.verbose("Refreshed token: $token")
        CoroutineScope(Dispatchers.IO).launch {
            logger.verbose("Storing pending token $token")
            // edit suspends until the change is written, so the read on the next line sees the new
            // token.
            applicationContext.pushDataStore.edit { StorePendingTokenContinuation(token, null).invoke(it, null) }
            // first() takes the current stored value and then stops collecting.
            val storedToken = PendingPushTokenFlow(applicationContext.pushDataStore.data).first()
            logger.verbose("Stored pending token $storedToken")
            tokenToServerUseCase.sendPushToken()
        }
    }
}

/*
 * Maps each NotificationKind to a channel id and posts a high-priority, auto-cancelling
 * notification whose tap opens MainActivity. showNotification resolves the channel id, builds the
 * tap intent through createPendingIntent, then hands the built notification to the system
 * NotificationManager under the caller's id. With a uri, the tap sends ACTION_VIEW with that uri
 * to MainActivity on a synthesized back stack. Without one, MainActivity is launched with
 * FLAG_ACTIVITY_CLEAR_TOP. The caller's addToIntent lambda runs on the intent in both cases.
 */
package app.notification

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import co.velratix.rider.MainActivity

import app.design.R as DesignR
import app.log.Logger2
import app.notifications.NotificationChannels
import app.notifications.NotificationChannels.NotificationKind
import app.push.R

class NotificationHelper(
    val application: Application,
    val logger: Logger2
) : NotificationChannels {
    /**
     * Returns the application itself, so this context outlives any activity.
     */
    val context: Context get() = application

    /**
     * Reads the id from string resources on each call; the when is exhaustive, so a new
     * NotificationKind needs a branch here.
     */
    override fun channelId(notificationChannel: NotificationKind): String = with(application) {
        when (notificationChannel) {
            NotificationKind.Repair -> getString(R.string.repair_notification_channel_id)
            NotificationKind.BikeTheft -> getString(R.string.bike_theft_notification_channel_id)
            NotificationKind.LockErrors -> getString(R.string.lock_error_notification_channel_id)
            NotificationKind.Referrals -> getString(R.string.referral_notification_channel_id)
            NotificationKind.Rides -> getString(R.string.rides_notification_channel_id)
            NotificationKind.BikeConnect -> getString(R.string.bike_connect_channel_id)
            NotificationKind.NewFeaturesAndUpdates -> getString(R.string.new_features_and_updates_notification_channel_id)
        }
    }

    /**
     * Both branches use request code 0 with FLAG_UPDATE_CURRENT, so a later call whose intent
     * matches an earlier one (same action, data and component, extras ignored) reuses that
     * PendingIntent and replaces its extras.
     */
    override fun createPendingIntent(context: Context, uri: Uri?, addToIntent: Intent.() -> Unit): PendingIntent =
        uri?.let {
            TaskStackBuilder.create(context).run {
                // addToIntent runs after the action, uri and component are set, so the lambda can
                // add extras or override them.
                addNextIntent(Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java).apply(addToIntent))

                // Android 12 and later require mutability to be stated explicitly, so
                // FLAG_IMMUTABLE is set here and in the fallback branch.
                getPendingIntent(
                    0,
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                )!!
            }
        } ?: PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java).apply {
                // If MainActivity is already in the task, the activities above it are finished
                // rather than a new copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addToIntent()
            },
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )!!

    override fun showNotification(
        context: Context,
        notificationChannel: NotificationKind,
        notificationId: Int,
        title: String?,
        text: String?,
        addToIntent: Intent.() -> Unit,
        uri: Uri?
    ) {
        // Resolved once and passed to both the builder and setChannelId, so the two always agree.
        val channelId = channelId(notificationChannel)

        val resultPendingIntent = createPendingIntent(context, uri, addToIntent)

        NotificationCompat.Builder(context, channelId)
            .apply {
                setSmallIcon(DesignR.drawable.ic_stat_ic_notification)
                setContentTitle(title)
                setContentText(text)
                // Priority and sound only take effect before Android 8; from then on the channel's
                // importance governs.
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setChannelId(channelId)
                setContentIntent(resultPendingIntent)
            }
            .run {
                val notificationManager: NotificationManager =
                    application.getSystemService(NotificationManager::class.java)!!

                logger.verbose("Posting Notification : $title - $text to channel $notificationChannel")

                // Posting again with the same notificationId replaces the notification already
                // shown under that id.
                notificationManager.notify(notificationId, build())
            }
    }
}

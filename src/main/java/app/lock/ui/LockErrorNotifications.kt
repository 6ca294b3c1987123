package app.lock.ui

import android.content.Context
import app.notifications.NotificationChannels

/** Shows a notification of [notificationId]'s kind, with no deep link (LockErrorNotifier names the arguments). */
internal fun showLockErrorNotification(
    checker: NotificationChannels,
    context: Context,
    notificationId: NotificationChannels.NotificationKind,
    channelId: Int,
    title: String,
    content: String,
) = NotificationChannels.NotificationDispatcher.showNotification(checker, context, notificationId, channelId, title, content)

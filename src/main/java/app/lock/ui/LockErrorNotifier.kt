/*
 * Bundles what the lock error code needs: the lock provider, a flag for whether the app is
 * resumed, a context for string lookup, and a dispatcher for posting notifications.
 */
package app.lock.ui

import android.content.Context
import app.notification.NotificationHelper
import app.notifications.FlagSource
import app.notifications.NotificationChannels as NotificationDispatcher
import app.permissions.VehicleLockProvider

class LockErrorNotifier(
    val pelleBex: VehicleLockProvider,
    connectionObserver: NotificationHelper,
    val appResumedObserver: FlagSource,
    val context: Context,
) {
    /**
     * NotificationHelper must be a subtype of the dispatcher type for this assignment to compile.
     */
    private val connectionObserver: NotificationDispatcher = connectionObserver

    /**
     * Show a notification
     */
    fun showNotification(title: String, content: String) {
        // Every call reuses one notification kind and one channel id for all lock errors.
        showLockErrorNotification(
            checker = connectionObserver,
            context = context,
            notificationId = NotificationDispatcher.NotificationKind.LockErrors,
            channelId =
                NotificationDispatcher.NotificationChannel2.LockErrors
                    .id,
            title = title,
            content = content,
        )
    }

    /**
     * In the emitter, None is the only value that shows no notification.
     */
    enum class LockError {
        CouldNotUnlockBlockedBolt,
        CouldNotLockBlockedBolt,
        CouldNotLockMovement,
        None,
    }
}

/*
 * Turns each mapped lock error into a system notification, but only while the notifier's flag
 * source reports that the app is not resumed. Each error picks a pair of title and body string
 * resources. Both strings are resolved through the notifier's context and passed to its
 * notification method.
 */
package app.lock.ui

import app.lock.ui.LockErrorNotifier.LockError
import kotlinx.coroutines.flow.FlowCollector

class LockErrorEmitter(private val notifier: LockErrorNotifier) : FlowCollector<LockError> {
    override suspend fun emit(value: LockError) {
        val appIsResumed = notifier.appResumedObserver.isFlag()

        // Don't show any notifications when the app is resumed
        if (appIsResumed) {
            return
        }

        // One helper resolves both resource ids the same way before posting, so each case only
        // names its pair.
        val showError: (Int, Int) -> Unit = { titleRes, contentRes ->
            val title = notifier.context.getString(titleRes)
            val content = notifier.context.getString(contentRes)
            notifier.showNotification(title, content)
        }
        when (value) {
            LockError.CouldNotLockBlockedBolt ->
                showError(
                    app.resources2.R.string.lock_error_notification_could_not_close_title,
                    app.resources2.R.string.lock_error_notification_could_not_close_blocked_body,
                )

            LockError.CouldNotLockMovement ->
                showError(
                    app.resources2.R.string.lock_error_notification_could_not_close_title,
                    app.resources2.R.string.lock_error_notification_could_not_close_movement_body,
                )

            LockError.CouldNotUnlockBlockedBolt ->
                showError(
                    app.resources2.R.string.lock_error_notification_could_not_open_title,
                    app.resources2
                        .R
                        .string
                        .lock_error_notification_could_not_open_blocked_body,
                )

            // None means no error was mapped, so nothing is shown.
            LockError.None -> Unit
        }
    }
}

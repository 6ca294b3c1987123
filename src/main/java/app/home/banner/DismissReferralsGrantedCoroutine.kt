/*
 * Dismisses the referrals-granted message in two steps. First it cancels the system notification
 * whose id equals the referrals channel id. Then it marks the matching in-app message as shown
 * through the view model.
 */
package app.home.banner

import android.app.NotificationManager
import app.notifications.NotificationChannels
import co.velratix.rider.home.messages.HomeBannerViewModel
import notification.NotificationType
import app.notification.NotificationHelper

class DismissReferralsGrantedCoroutine(
    private val viewModel: HomeBannerViewModel
) {
    suspend fun run() {
        val id = NotificationChannels.NotificationChannel2.Referrals.id
        (viewModel.notificationChannels as NotificationHelper).context
            .getSystemService(NotificationManager::class.java)?.cancel(id)
        viewModel.inAppMessages.setRemoteInAppMessageAsShown(NotificationType.FriendReferralsGranted)
    }
}

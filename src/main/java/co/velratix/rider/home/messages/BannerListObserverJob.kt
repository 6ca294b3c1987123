/*
 * Shows or hides the battery key exchange and friend referral banners from the pending-message
 * list built over the view model's data store. run collects that list, and each emission goes
 * through handleBanners, which sets both banners, so the latest list always decides.
 */
package co.velratix.rider.home.messages

import app.home.banner.BannerListFlow
import app.home.banner.messagesDataStore as homeBannersKey
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerAction
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerType
import notification.NotificationType

class BannerListObserverJob(private val viewModel: HomeBannerViewModel) {

    suspend fun run() {
        BannerListFlow(
            viewModel.pendingMessages.context.homeBannersKey.data,
            viewModel.pendingMessages
        ).collect { banners ->
            handleBanners(banners)
        }
    }

    /**
     * Only presence is checked, so duplicates change nothing, and a type missing from the list
     * gets NoneAction.
     */
    private suspend fun handleBanners(banners: List<NotificationType>) {
        val batteryKeyExchangeNotification =
            banners.firstOrNull { it == NotificationType.BatteryKeyNotification }
        val batteryAction = if (batteryKeyExchangeNotification == null) {
            BannerAction.NoneAction
        } else {
            BannerAction.BatteryKeyExchangeAction
        }
        // showBanner is called even for NoneAction. For example, the list [FriendReferralsGranted]
        // gives the battery banner NoneAction and the referral banner FriendReferralAction.
        viewModel.showBanner(BannerType.BatteryKeyExchangeBanner, batteryAction)


        val friendReferralNotification =
            banners.firstOrNull { it == NotificationType.FriendReferralsGranted }
        val referralAction = if (friendReferralNotification == null) {
            BannerAction.NoneAction
        } else {
            BannerAction.FriendReferralAction
        }
        viewModel.showBanner(BannerType.FriendReferralBanner, referralAction)
    }
}

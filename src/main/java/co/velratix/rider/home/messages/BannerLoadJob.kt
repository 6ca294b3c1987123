/*
 * Picks one home banner from the email verification state and the current delivery. The first run
 * for a delivery ID gives vehicle onboarding end. Later runs give email verification when the
 * delivery end is older than two days and the email is not verified, and none otherwise. If either
 * fetch returns no data, run stops without changing any banner.
 */
package co.velratix.rider.home.messages

import androidx.datastore.preferences.core.edit
import app.flow.ApiResponse
import app.flow.FetchPolicy
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerAction
import datetimeutil.isOlderThanDays
import app.domain.DeliveryDetails as DeliveryInfo
import kotlinx.coroutines.flow.first
import app.settings.BannerDisplayedFlow
import app.settings.AppSettingsStore as DefaultAppSettings
import app.settings.SetVehicleOnboardingBannerDisplayedSuspend
import settings.getLocalSettings

class BannerLoadJob(private val viewModel: HomeBannerViewModel) {

    suspend fun run() {
        // CacheOnly → if cached true don't hit network; if false or an error, refresh from network
        val cacheOnlyResult = viewModel.emailVerificationRepository.checkEmailVerified(FetchPolicy.CacheOnly)
        val emailVerifiedResult = if (cacheOnlyResult is ApiResponse.ErrorResponse ||
            (cacheOnlyResult is ApiResponse.ApiResponseWithData && !cacheOnlyResult.data)
        ) {
            viewModel.emailVerificationRepository.checkEmailVerified(FetchPolicy.NetworkOnly)
        } else {
            cacheOnlyResult
        }
        // If the network fallback also fails, the job ends here and leaves the banners as they
        // are.
        if (emailVerifiedResult !is ApiResponse.ApiResponseWithData) return

        val deliveryResult = viewModel.deliveryDetailsUseCase
            .fetchCacheFirst()
            .first()
        if (deliveryResult !is ApiResponse.ApiResponseWithData) return

        // The delivery ID keys the per-delivery displayed flag read and written below.
        val deliveryId = (deliveryResult as ApiResponse.ApiResponseWithData<DeliveryInfo>).data.id
        // The cast requires appSettings to be an AppSettingsStore, which supplies the context for
        // the local settings.
        val localSettings = getLocalSettings((viewModel.appSettings as DefaultAppSettings).context)

        // Only show vehicle onboarding banner once per delivery (per delivery ID)
        val isOnboardingSeenForThisDelivery = BannerDisplayedFlow(localSettings.data, deliveryId).first() ?: false
        // The flag is saved before the banner is shown, so every later run for this delivery takes
        // the else branch.
        val action = if (!isOnboardingSeenForThisDelivery) {
            localSettings.edit { SetVehicleOnboardingBannerDisplayedSuspend(deliveryId, null).invoke(it, null) }
            BannerAction.VehicleOnboardingEndAction
        } else {
            // Example: an end three days ago with an unverified email gives
            // EmailVerificationAction, while an end one day ago gives NoneAction.
            val isVehicleExpired = (deliveryResult as ApiResponse.ApiResponseWithData<DeliveryInfo>).data.end
                .isOlderThanDays(2) && emailVerifiedResult.data != true
            if (isVehicleExpired) BannerAction.EmailVerificationAction else BannerAction.NoneAction
        }
        // The banner slot comes from action.type, so this one call serves all three outcomes.
        viewModel.showBanner(action.type, action)
    }
}

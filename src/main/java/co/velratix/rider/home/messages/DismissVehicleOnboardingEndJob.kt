/*
 * Removes the vehicle onboarding end banner. The per-delivery displayed flag written by
 * BannerLoadJob is not touched here.
 */
package co.velratix.rider.home.messages

import co.velratix.rider.home.messages.HomeBannerViewModel.BannerType

class DismissVehicleOnboardingEndJob(private val viewModel: HomeBannerViewModel) {

    suspend fun run() {
        viewModel.dismissBanner(BannerType.VehicleOnboardingEndBanner)
    }
}

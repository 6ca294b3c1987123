/*
 * Dismisses the drop-off banner. Setting dismissState to true also makes BannerFlowCollectJob emit
 * null for it.
 */
package co.velratix.rider.home.messages

import co.velratix.rider.home.messages.HomeBannerViewModel.BannerType

class DismissDropOffInfoJob(private val viewModel: HomeBannerViewModel) {

    suspend fun run() {
        viewModel.dropOffBannerState.dismissState.value = true
        viewModel.dismissBanner(BannerType.DropOffBanner)
    }
}

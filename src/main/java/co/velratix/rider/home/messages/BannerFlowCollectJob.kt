/*
 * Keeps the drop-off banner in step with the view model's dismiss flag and drop-off info use case.
 * Start run in a coroutine; it stays suspended for as long as it collects.
 */
package co.velratix.rider.home.messages

import co.velratix.rider.home.messages.HomeBannerViewModel.BannerAction
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class BannerFlowCollectJob(private val viewModel: HomeBannerViewModel) {

    suspend fun run() {
        // Each change of the dismiss flag cancels the previous inner flow. A dismissed state emits
        // a single null, which hides the banner.
        viewModel.dropOffBannerState.dismissState
            .flatMapLatest { dismissed ->
                if (dismissed) flowOf(null)
                else viewModel.dropOffInfoUseCase()
            }
            .collect {
                // A null info, or a dropOffEnabled of false or null, gives NoneAction.
                val action = if (it?.dropOffEnabled == true) {
                    BannerAction.DropOffAction
                } else {
                    BannerAction.NoneAction
                }
                viewModel.showBanner(BannerType.DropOffBanner, action)
            }
    }
}

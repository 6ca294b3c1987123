/*
 * Invoking this callable launches LoadCancellationFlowCollector2 in the view model's
 * viewModelScope and returns without waiting for it to finish.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshLaunchAction (
    val viewModel: YourSubscriptionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.LoadCancellationFlowCollector2()
        }
    }
}

/*
 * Invoking this callable starts RefreshSubscriptionJob2 on the view model in viewModelScope and
 * returns at once, so clearing the view model cancels the job.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.lifecycle.viewModelScope
import app.subscription2.RefreshSubscriptionJob2
import kotlinx.coroutines.launch

class LoadInvoicesLaunchAction (
    val viewModel: YourSubscriptionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.RefreshSubscriptionJob2()
        }
    }
}

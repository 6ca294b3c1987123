/*
 * Turns a no-argument callback into a launch of CancelExchangeCoroutine in viewModelScope, which
 * cancels it when the view model is cleared.
 */
package co.velratix.rider.home

import androidx.lifecycle.viewModelScope
import app.home.CancelExchangeCoroutine
import kotlinx.coroutines.launch

class LaunchRefreshAction(private val viewModel: BikeHomeViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            CancelExchangeCoroutine(viewModel)()
        }
    }
}

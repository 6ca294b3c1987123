/*
 * Callable that launches SubscriptionRoutine in the view model's scope on every call; it needs no
 * context, and each invocation starts its own coroutine.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchTaskActionD(
    private val viewModel: YourSubscriptionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            SubscriptionRoutine(
                viewModel = viewModel
            )
        }
    }
}

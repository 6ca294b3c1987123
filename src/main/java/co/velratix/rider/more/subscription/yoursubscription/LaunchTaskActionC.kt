/*
 * Callable that starts ChangePaymentMethodRoutine in the view model's scope on every call, so the
 * work is cancelled with the view model and repeated taps launch separate coroutines.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchTaskActionC(
    private val viewModel: YourSubscriptionViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            ChangePaymentMethodRoutine(
                viewModel = viewModel,
                context = context
            )
        }
    }
}

/*
 * Click handler that starts SubmitPhoneNumberCoroutine in viewModelScope only if the status
 * captured at construction is ENABLED. DISABLED and SUBMITTING do nothing.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope
import app.ui.ButtonState
import kotlinx.coroutines.launch

private class OnEnabledCheck(
    private val status: ButtonState,
    private val viewModel: AuthViewModel
) : () -> Unit {
    override fun invoke() {
        if (status == ButtonState.ENABLED) {
            viewModel.viewModelScope.launch {
                SubmitPhoneNumberCoroutine(viewModel).run()
            }
        }
    }
}

/*
 * Callback that takes a string and launches SetEmailStateUpdate with it in viewModelScope, through
 * the view model's launchSetState.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

internal class ContinueWithPhoneNumber(
    private val viewModel: AuthViewModel
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            SetEmailStateUpdate(phoneNumber)
        )
    }
}

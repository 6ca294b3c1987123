/*
 * Callback that launches EnterPhoneNumberResetStateUpdate on the view model's state, through
 * launchSetState in viewModelScope.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

internal class ResetToLandingStage(
    private val viewModel: AuthViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            EnterPhoneNumberResetStateUpdate
        )
    }
}

/*
 * Callback that applies EnterEmailIdleStateUpdate to the view model's state, launched through
 * launchSetState in viewModelScope.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

internal class ResetToLandingState(
    private val viewModel: AuthViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            EnterEmailIdleStateUpdate
        )
    }
}

/*
 * Callback that passes the Boolean it receives to SetLoadingStateUpdate, launched through
 * launchSetState in viewModelScope.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

internal class SetTermsTicked(
    private val viewModel: AuthViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            SetLoadingStateUpdate(value)
        )
    }
}

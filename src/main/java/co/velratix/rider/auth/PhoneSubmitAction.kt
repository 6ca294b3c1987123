/*
 * Starts login by posting a phone-hint effect when the view model holds a pending intent. In every
 * case it then resets the stage to phone-number entry.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

class PhoneSubmitAction(
    private val viewModel: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.pendingIntent != null) {
            viewModel.postEffect(
                builder = RecoveryProvider(
                    viewModel = viewModel,
                ),
            )
        }
        viewModel.launchSetState(
            viewModel.viewModelScope,
            ResetPhoneNumberState,
        )
    }
}

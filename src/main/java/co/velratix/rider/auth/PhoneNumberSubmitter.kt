/*
 * Stores the given text as the email by launching a SetEmailState reducer in the view model's
 * scope.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope

class PhoneNumberSubmitter(
    private val viewModel: AuthViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.launchSetState(viewModel.viewModelScope, SetEmailState(p1))
    }
}

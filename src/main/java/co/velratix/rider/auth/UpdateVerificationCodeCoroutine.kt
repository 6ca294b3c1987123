/*
 * Launches a coroutine that puts the entered verification code into state and keeps every other
 * field.
 */
package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun AuthViewModel.updateVerificationCode(verificationCode: String) {
    viewModelScope.launch {
        setState { it.copy(code = verificationCode) }
    }
}

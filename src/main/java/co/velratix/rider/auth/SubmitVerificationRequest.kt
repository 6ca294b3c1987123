/*
 * Submit action that runs SubmitLoginCoroutine in viewModelScope. The phone number is fixed at
 * construction, and the code is read from the state holder.
 */
package co.velratix.rider.auth

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.auth.SubmitLoginCoroutine
import kotlinx.coroutines.launch

internal class SubmitVerificationRequest(
    private val viewModel: AuthViewModel,
    private val phoneNumber: String,
    private val stateHolder: State<AuthUiState>
) : () -> Unit {
    override fun invoke() {
        // The code is read at click time, not at construction, so the latest typed code is
        // submitted.
        stateHolder.value.code.let {
            viewModel.viewModelScope.launch {
                SubmitLoginCoroutine(viewModel, phoneNumber, it).run()
            }
        }
    }
}

package co.velratix.rider.dropoff

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.dropoff.ConfirmDropoffCoroutine
import app.dropoff.DropOffUIState
import kotlinx.coroutines.launch

class CaptureStartAction(
    val state: State<DropOffUIState>,
    val viewModel: DropOffViewModel
) : () -> Unit {
    override fun invoke() {
        // Throws NullPointerException if confirmDropoffInput is null, before anything is launched.
        val input = state.value.confirmDropoffInput!!
        // the current state is read here, but the flag is not used
        val canSetDryRun = viewModel.getState().canSetDryDun
        // The coroutine receives the input read above and stops when viewModelScope is cancelled.
        viewModel.viewModelScope.launch { ConfirmDropoffCoroutine(viewModel, input) }
    }
}

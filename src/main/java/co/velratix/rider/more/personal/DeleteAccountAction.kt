/*
 * Confirm handler for the delete dialog: launches account deletion in the view model's scope, then
 * closes the dialog at once without waiting for deletion to finish.
 */
package co.velratix.rider.more.personal

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteAccountAction(
    private val viewModel: PersonalDetailsViewModel,
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.initiateAccountDeletionCoroutine()
        }
        dialogState.value = false
    }
}

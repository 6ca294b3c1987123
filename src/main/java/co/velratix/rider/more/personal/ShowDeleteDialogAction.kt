/*
 * Opens the delete-account dialog by setting its shown state to true.
 */
package co.velratix.rider.more.personal

import androidx.compose.runtime.MutableState

class ShowDeleteDialogAction(private val showDialogState : MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialogState.value = true
    }
}

/*
 * Hides the delete-account dialog by setting its shown state to false.
 */
package co.velratix.rider.more.personal

import androidx.compose.runtime.MutableState

class DismissDeleteDialogAction(private val dialogState : MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}

/*
 * Action that sets the given boolean state to true when invoked.
 */
package app.ui.wrap

import androidx.compose.runtime.MutableState

class SetTrueAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}

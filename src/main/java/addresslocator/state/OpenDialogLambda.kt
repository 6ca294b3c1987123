/*
 * Callback that sets the given Boolean state to true on every call.
 */
package addresslocator.state

import androidx.compose.runtime.MutableState

class OpenDialogLambda(
    private val state: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        state.value = true
    }
}

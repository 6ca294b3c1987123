/*
 * Callback that sets the given Boolean state to true whenever it is invoked.
 */
package addresslocator.state

import androidx.compose.runtime.MutableState

private class OpenSheetLambda(
    private val state: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        state.value = true
    }
}

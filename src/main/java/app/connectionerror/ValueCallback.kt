/*
 * When invoked, reads the state's value at that moment and passes it to onConfirm, so the latest
 * edit is what gets delivered.
 */
package app.connectionerror

import androidx.compose.runtime.MutableState

private class ValueCallback(
    private val state: MutableState<String>,
    private val onConfirm: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm(state.value)
    }
}

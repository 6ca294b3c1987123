package app.cancellation.offer

import androidx.compose.runtime.MutableState

/**
 * Click action that writes its fixed integer into the given state when invoked.
 */
private class SetIntegerStateAction(
    private val value: Int,
    private val state: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

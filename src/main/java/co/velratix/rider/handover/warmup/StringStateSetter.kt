/*
 * Callback that writes each string it receives into the wrapped Compose MutableState.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.MutableState

private class StringStateSetter(
    private val state: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}

/*
 * Flips the shared boolean state on every call, so two calls restore its starting value.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState

internal class ToggleVisibilityAction(
    private val visibilityState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        visibilityState.value = !visibilityState.value
    }
}

/*
 * Stores each new title in the shared MutableState so its readers recompose.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.runtime.MutableState

class StringStateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

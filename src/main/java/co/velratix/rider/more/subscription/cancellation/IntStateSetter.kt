/*
 * Writes each picked index into the shared MutableState, recomposing every reader of it.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.runtime.MutableState

class IntStateSetter(private val state: MutableState<Int?>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.value = value
    }
}

/*
 * Writes each new text into the shared state, replacing the previous value.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState

class TextChangedCallback(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
       textState.value = it
    }
}

/*
 * String callback that writes each value it receives into the given mutable state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextStateSetter(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(newCode: String) {
        state.value = newCode
    }
}

/*
 * Adapts a MutableState into a (String) -> Unit setter; each call replaces the held value, which
 * recomposes anything that reads it.
 */
package app.connectionerror

import androidx.compose.runtime.MutableState

private class StateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

/*
 * Callback that writes the given boolean into the held MutableState, which recomposes the readers
 * of that state.
 */
package co.velratix.rider

import androidx.compose.runtime.MutableState

internal class SetBooleanStateAction(
    private val state: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

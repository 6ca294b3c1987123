/*
 * Adapts a Compose Boolean MutableState into a one-argument callback that writes every value it
 * receives into that state.
 */
package app.cancellation.offer

import androidx.compose.runtime.MutableState as t1_2

class BooleanStateSetter(
    private val state: t1_2<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        state.value = value
    }
}

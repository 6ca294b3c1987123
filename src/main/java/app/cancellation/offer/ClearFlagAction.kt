/*
 * Callback with no arguments that sets the wrapped Boolean state to false each time it runs.
 */
package app.cancellation.offer

import androidx.compose.runtime.MutableState as t1_2

class ClearFlagAction(private val state: t1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}

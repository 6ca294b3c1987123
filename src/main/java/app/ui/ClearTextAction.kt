/*
 * Clears a pending text value by setting the shared state to null.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearTextAction(val pendingValue: MutableState<String?>) : Function0<Unit> {
    override fun invoke(): Unit {
        pendingValue.value = null
        return Unit
    }
}

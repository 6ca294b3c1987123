/*
 * Callback that stores each selection it receives in the shared state, replacing any earlier one.
 */
package app.ui.wrap

import androidx.compose.runtime.MutableState

class SymptomSelectionHandler(private val selectionState: MutableState<SelfServeFixInput?>) : (SelfServeFixInput) -> Unit {
    override fun invoke(safeSelection: SelfServeFixInput) {
        selectionState.value = safeSelection
    }
}

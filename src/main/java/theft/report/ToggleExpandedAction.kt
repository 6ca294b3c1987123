/*
 * An action that flips the expanded flag and then sets the chain state's dirty marker on every
 * call.
 */
package theft.report

import androidx.compose.runtime.MutableState
import app.layout.ChainState

class ToggleExpandedAction(
    private val expanded: MutableState<Boolean>,
    private val stateHolder: ChainState
) : () -> Unit {

    override fun invoke() {
        expanded.value = !expanded.value
        stateHolder.dirty = true
    }
}

/*
 * Turns each snap target index into an explore-mode flag, true only for index 0.
 */
package app.ui.theme

import kotlinx.coroutines.flow.FlowCollector

class AtTopCollector(
    private val onSetExploreMode: (Boolean) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onSetExploreMode(value == 0)
    }
}

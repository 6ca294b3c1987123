/*
 * Click action for one menu entry. It first passes its fixed index to the selection callback, then
 * sets the expanded state to false, so the selection handler always runs before the menu closes.
 */
package app.cancellation.offer

import androidx.compose.runtime.MutableState as t1_2

class DismissAndSelectAction(
    private val onSelected: Function1<Int, Unit>,
    private val index: Int,
    private val expanded: t1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onSelected(index)
        expanded.value = false
    }
}

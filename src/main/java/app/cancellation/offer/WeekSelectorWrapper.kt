/*
 * Captures the week list, the current selection and the selection callback so WeekSelector can be
 * passed as a no-argument composable lambda; invoking it just forwards those three values.
 */
package app.cancellation.offer

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList as b_2

class WeekSelectorWrapper(
    private val weeks: b_2<WeekItem>,
    private val selectedIndex: Int,
    private val onWeekSelected: Function1<Int, Unit>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        WeekSelector(weeks, selectedIndex, onWeekSelected)
    }
}

/*
 * Builds the rows of the week menu: one full-width DropdownMenuItem per WeekItem, in list order,
 * with text drawn by WeekItemContent so the row at selectedIndex is highlighted. Clicking a row
 * runs a DismissAndSelectAction that reports that row's index and then collapses the shared
 * expanded state.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList as b_2
import androidx.compose.runtime.MutableState as t1_2

class WeekDropdownContent(
    private val weeks: b_2<WeekItem>,
    private val onWeekSelected: Function1<Int, Unit>,
    private val expanded: t1_2<Boolean>,
    private val selectedIndex: Int
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        weeks.forEachIndexed { index, week ->
            val modifier = Modifier.fillMaxWidth()
            // Keyed on the callback, index and state, so the same action instance survives
            // recompositions while all three stay unchanged; a new callback yields a fresh action.
            val onClick = remember(onWeekSelected, index, expanded) {
                DismissAndSelectAction(
                    onSelected = onWeekSelected,
                    index = index,
                    expanded = expanded
                )
            }

            DropdownMenuItem(
                text = WeekItemContent(week, selectedIndex, index),
                onClick = onClick,
                modifier = modifier,
            )
        }
    }
}

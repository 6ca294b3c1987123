/*
 * Renders the week picker: a read-only outlined field showing the chosen week's label, anchored to
 * a DropdownMenu that lists the weeks. Both parts share the expanded state. The trailing icon
 * reads it, the menu is shown only while it is true, dismissing clears it, and picking a row
 * clears it after reporting the index through onWeekSelected. The chosen index is not stored here;
 * the caller receives it and supplies a new selectedIndex on the next recomposition.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ps.b_2
import app.help.riderColorsFromLocal
import app.help.riderTextStyle
import u1.t1_2
import app.resources2.StringResources

class WeekDropdownMenuContent(
    private val selectedIndex: Int,
    private val weeks: b_2<WeekItem>,
    private val expanded: t1_2<Boolean>,
    private val onWeekSelected: Function1<Int, Unit>,
    private val defaultIndex: Int
) : @Composable ExposedDropdownMenuBoxScope.() -> Unit {

    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Any negative selectedIndex, such as -1, shows the none-selected placeholder string. A
        // value of zero or more is used as a list index, so it must be below weeks.size, otherwise
        // the lookup throws.
        val selectedWeek =
            if (selectedIndex >= 0) weeks[selectedIndex].label else stringResource(StringResources.more_cancellation_pause_week_selector_none_selected)

        // readOnly plus a no-op onValueChange keep the text locked to the selected label.
        // Container and border share fieldBackground in both focus states, so the border never
        // shows against the field.
        OutlinedTextField(
                value = selectedWeek,
                onValueChange = NoOpTextHandler(),
                modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth(),
                readOnly = true,
                trailingIcon = SelectedStateContent(expanded),
                shape = riderTextStyle,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = riderColorsFromLocal().fieldBackground,
                    focusedTextColor = riderColorsFromLocal().textPrimary,
                    unfocusedContainerColor = riderColorsFromLocal().fieldBackground,
                    unfocusedTextColor = riderColorsFromLocal().textPrimary,
                    focusedBorderColor = riderColorsFromLocal().fieldBackground,
                    unfocusedBorderColor = riderColorsFromLocal().fieldBackground,
                ))
        // exposedDropdownSize(true) makes the menu as wide as the anchor field. The remembered
        // ClearFlagAction is recreated only when a different expanded state is passed.
        DropdownMenu(
            expanded = expanded.value,
            properties = w3.a0_2(true, true, true, false),
            modifier = with(scope) { Modifier.exposedDropdownSize(true) },
            onDismissRequest = remember(expanded) { ClearFlagAction(expanded) },
            content = WeekDropdownContent(weeks, onWeekSelected, expanded, selectedIndex)
        )
    }
}

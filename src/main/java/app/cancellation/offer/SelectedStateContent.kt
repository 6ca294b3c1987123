/*
 * Trailing icon for the week dropdown field. Because it reads expanded.value during composition,
 * it subscribes to that shared state, and the Material3 arrow icon flips each time the menu opens
 * or closes.
 */
package app.cancellation.offer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as t1_2

@OptIn(ExperimentalMaterial3Api::class)
class SelectedStateContent(private val expanded: t1_2<Boolean>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}

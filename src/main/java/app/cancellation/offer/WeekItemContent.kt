/*
 * Draws a week label as full-width text in a dropdown row. Only the row whose index equals
 * selectedIndex uses the accent color; all others use textPrimary. For example, with selectedIndex
 * 2 only the third row is accented, and with -1 none are.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.riderColorsFromLocal

class WeekItemContent(private val weekItem: WeekItem, private val selectedIndex: Int, private val index: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        Text(
            text = weekItem.label,
            modifier = Modifier.fillMaxWidth(),
            color = if (selectedIndex == index) {
                riderColorsFromLocal().accent
            } else {
                riderColorsFromLocal().textPrimary
            }
        )
    }
}

/*
 * Renders a title string as one text element with medium horizontal padding, called as a
 * composable from inside a column's content scope. Vertical spacing is left to the surrounding
 * layout.
 */
package app.pairing.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingMedium

private class IconTitleContent(
    private val title: String,
    @Suppress("unused") private val textFlags: Int,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = SpacingMedium),
        )
    }
}

/*
 * Draws one caption line at 14sp in the theme's labelLarge style; callers may set the modifier and
 * the colour, which defaults to textSecondary.
 */
package app.zenrivia

import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.help.riderColorsFromLocal

@Composable
internal fun checklistCaption(
    modifier: Modifier = Modifier,
    color: Color = riderColorsFromLocal().textSecondary,
    text: String,
) {
    // The explicit fontSize overrides the size from labelLarge, while the style still supplies its
    // other text attributes.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        style = MaterialTheme.typography.labelLarge
    )
}

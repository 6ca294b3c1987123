/*
 * Draws text with the caller's color and optional modifier on top of the theme's labelLarge style;
 * the explicit 14 sp font size overrides that style's own size.
 */
package app.cancellation.dropoff

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable

@Composable
fun coloredTextLabel(text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color,
     fontSize = 14.sp,
        style = MaterialTheme.typography.labelLarge
    )
}

/*
 * Draws text in the local rider colors' primary text color with the theme's bodySmall style, and
 * applies the modifier the caller passes.
 */
package app.cancellation.dropoff

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal

@Composable
fun textLabel(text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.material3.Text(text = text, modifier = modifier, color = riderColorsFromLocal().textPrimary, style = MaterialTheme.typography.bodySmall)
}

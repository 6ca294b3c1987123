/*
 * Renders a fixed string as composable content, using the theme's small body style and on-surface
 * colour.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class StepLabelContent(
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

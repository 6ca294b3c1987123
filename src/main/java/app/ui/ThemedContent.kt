/*
 * Renders the content with the current Material theme's headlineMedium as the default text style.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable

@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    ProvideTextStyle(MaterialTheme.typography.headlineMedium) { content() }
}

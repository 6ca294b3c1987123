package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A row with its [title] and, at its end, the [actionText] of what a tap does. */
@Composable
fun ListItemRow(title: String, actionText: String, onClick: () -> Unit) = ListItemRow(title, onClick) {
    Text(actionText, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
}

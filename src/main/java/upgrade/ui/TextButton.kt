package upgrade.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A text-only dialog button in [color]. */
@Composable
fun TextButton(text: String, onClick: () -> Unit, color: Color) =
    androidx.compose.material3.TextButton(onClick = onClick) { Text(text = text, color = color) }

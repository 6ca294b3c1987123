/*
 * Draws a pill-shaped text button whose label is shown upper case on a single line, with
 * primary-colored content unless other colors are passed.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The colors default is computed in the caller's composition, so it uses the current MaterialTheme
 * primary color.
 */
@Composable
fun LabeledTextButton(
    text: String,
    modifier: Modifier = Modifier.wrapContentSize(),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = MaterialTheme.colorScheme.primary
    ),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Kotlin's uppercase is locale-invariant, and maxLines of 1 cuts a long label instead of
    // wrapping it.
    return TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        content = { Text(text = text.uppercase(), modifier = Modifier.wrapContentSize(), maxLines = 1) }
    )
}

/*
 * Shows styled text that reports the tapped character offset, with its own text-selection colours
 * provided to it.
 */
package app.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** A text whose taps report the character offset tapped to [onClick]; [selectionColor] marks selections. */
@Suppress("DEPRECATION")
@Composable
fun SpannableText(text: AnnotatedString, style: TextStyle, selectionColor: Color, onClick: (Int) -> Unit) {
    // The handles use selectionColor at full strength and the selection background uses the same
    // colour at 40% alpha; only the ClickableText inside sees these colours.
    CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(selectionColor, selectionColor.copy(alpha = 0.4f))) {
        ClickableText(text = text, style = style, onClick = onClick)
    }
}

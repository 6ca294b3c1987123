/*
 * Shows the text as a plain label through TextLabels.TextLabel.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextLabelContent(text: String, modifier: Modifier) {
    TextLabels.TextLabel(text, modifier)
}

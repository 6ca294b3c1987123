/*
 * Shows the text and its help key by delegating to InfoBox.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CodeInputFieldContent(text: String, helpKey: String, modifier: Modifier) {
    InfoBox(modifier, text = text, helpKey = helpKey)
}

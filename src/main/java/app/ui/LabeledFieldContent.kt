/*
 * Forwards the label, value and change callback unchanged to CodeInputSheet.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun LabeledFieldContent(label: String, value: String, onValueChange: (String) -> Unit) {
    CodeInputSheet(label, value, onValueChange)
}

/*
 * Holds a title, message and callback, and passes them to CtaBanner when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class TitledActionContent(
    private val title: String,
    private val message: String,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CtaBanner(title, message, onAction)
    }
}

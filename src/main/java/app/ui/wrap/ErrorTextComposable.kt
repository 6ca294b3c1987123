/*
 * Stores text, flag and callback; invoking composes TextAction with the callback before the
 * enabled flag.
 */
package app.ui.wrap

import androidx.compose.runtime.Composable

internal class ErrorTextComposable(
    private val errorText: String,
    private val enabled: Boolean,
    private val onReload: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TextAction(errorText, onReload, enabled)
    }
}

/*
 * Wraps a label, click handler and enabled flag as a composable lambda that renders SelectableItem
 * with them.
 */
package app.nav

import androidx.compose.runtime.Composable

internal class ActionButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val isEnabled: Boolean,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        SelectableItem(isEnabled, label, onClick)
    }
}

/*
 * Wraps a title and an action as a composable lambda that passes both to e when it is invoked.
 */
package app.nav

import androidx.activity.e
import androidx.compose.runtime.Composable

internal class TitledActionContent(
    private val title: String,
    private val onAction: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        e(title, onAction)
    }
}

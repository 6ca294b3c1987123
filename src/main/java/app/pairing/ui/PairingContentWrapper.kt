/*
 * Shows the given composable content inside an InfoDialog, using the primary text as the title and
 * the secondary text as the subtitle.
 */
package app.pairing.ui

import androidx.compose.runtime.Composable
import co.velratix.pairing.InfoDialog

private class PairingContentWrapper(
    private val content: @Composable () -> Unit,
    private val primaryText: String,
    private val secondaryText: String,
    @Suppress("unused") private val changedBits: Int,
) {
    @Composable
    operator fun invoke() {
        InfoDialog(
            content = content,
            title = primaryText,
            subtitle = secondaryText,
        )
    }
}

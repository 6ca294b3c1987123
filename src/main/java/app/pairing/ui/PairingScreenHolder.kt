/*
 * Holds a header-state lambda that opens an InfoDialog with the state's title and subtitle, and
 * with its icon as the dialog content.
 */
package app.pairing.ui

import androidx.compose.runtime.Composable
import co.velratix.pairing.InfoDialog

private object PairingScreenHolder {
    val pairingScreenContent: @Composable (HeaderState) -> Unit =
        { state ->
            InfoDialog(
                content = { PairingBodyContent(state)() },
                title = state.title,
                subtitle = state.subtitle,
            )
        }
}

/*
 * Dialog helpers for the upgrade flow: an error dialog and body-styled text.
 */
package upgrade.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.help.RiderTheme

object UpgradeDialogs {
    @Composable
    fun showErrorDialog(title: String, message: String, onDismiss: () -> Unit) {
        // The dialog stays up while this call is composed. onDismiss must change caller state so
        // that this call stops being made.
        Dialog(onDismissRequest = onDismiss) {
            ErrorDialogContent(title, message, onDismiss)()
        }
    }

    @Composable
    fun showText(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier,
            style = RiderTheme.typography.body,
        )
    }
}

/*
 * For ConfirmDialog, shows the connection-error dialog with onDismiss as its first and third
 * callbacks and onContactUs as its second; NoDialog shows nothing.
 */
package co.velratix.rider.home

import androidx.compose.runtime.Composable
import co.velratix.rider.home.BikeHomeViewModel.Dialog
import app.ui.ConnectionError

@Composable
fun ContactUsDialog(dialogState: Dialog, onContactUs: () -> Unit, onDismiss: () -> Unit) {
  when (dialogState) {
    Dialog.ConfirmDialog -> ConnectionError(onDismiss, onContactUs, onDismiss)
    Dialog.NoDialog -> Unit
  }
}

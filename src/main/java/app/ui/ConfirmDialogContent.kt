/*
 * Forwards the title, message and confirm and dismiss callbacks to DialogBody.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ConfirmDialogContent(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    DialogBody(title, message, onConfirm, onDismiss)
}

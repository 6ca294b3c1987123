/*
 * Shows a QR code and its instructions in a dialog, drawing the sheet content on a surface with
 * the dialog shape and the rider surface colour.
 */
package app.community

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.help.DialogShape
import app.help.riderColors

@Composable
fun showQrCodeSheet(
    qrCodeBitmapAndMessage: QrCodeBitmapAndMessage,
    onDismiss: () -> Unit,
) {
    // The same onDismiss runs when the dialog asks to close and when the Close button is pressed.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = DialogShape,
            color = riderColors().surface,
        ) {
            QrCodeSheetContent(
                qrCodeBitmapAndMessage = qrCodeBitmapAndMessage,
                onDismiss = onDismiss,
            )
        }
    }
}

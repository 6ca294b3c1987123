package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A message the rider reads and dismisses (the button or outside the dialog). */
@Composable
fun ShowDismissableDialog(message: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(app.R.string.general_ok)) } },
        text = { Text(message.orEmpty()) },
    )
}

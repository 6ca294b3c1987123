package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentList
import resources.R
import androidx.compose.ui.res.stringResource

/**
 * The last step of the cancellation flow: [title], the points the server lists ([options]) and an
 * optional [message]; [positiveText] confirms the cancellation, the other button or a dismissal
 * goes back to the flow.
 */
@Composable
fun CancellationConfirmationDialog(
    title: String,
    options: PersistentList<String>,
    message: String?,
    positiveText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onNegativeClick,
        title = { Text(title) },
        text = {
            Column {
                options.forEach { Text(it) }
                if (!message.isNullOrBlank()) Text(message)
            }
        },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(positiveText) } },
        dismissButton = {
            TextButton(onClick = onNegativeClick) { Text(stringResource(R.string.general_cancel)) }
        },
    )
}

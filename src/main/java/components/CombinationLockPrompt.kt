/*
 * Shows one of two dialogs, picked by remembered local state. The first shows the expected code.
 * Its confirm button keeps that code, and its dismiss button switches to the second dialog, where
 * the rider types the digits the lock actually shows. Each confirm calls onTrackCodeEntered and
 * then onCodeEntered.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import translations.R

/**
 * Asks the rider to set the combination lock to [code] before the booking. When the lock shows
 * that code, the code is kept; when it does not, the rider types the code the lock has.
 */
@Composable
fun CombinationLockPrompt(
    show: Boolean,
    title: String,
    message: String,
    code: String,
    onCodeEntered: (String) -> Unit,
    onTrackCodeEntered: () -> Unit,
    onTrackCodeMismatchViewed: () -> Unit,
) {
    // Returning before the remember calls drops both states while hidden, so each new showing
    // starts at the first dialog with an empty entry.
    if (!show) return
    // Picks the dialog; after it turns true, only dismissing the second dialog sets it back.
    var mismatch by remember { mutableStateOf(false) }
    var entered by remember { mutableStateOf("") }
    if (!mismatch) {
        // The empty onDismissRequest means tapping outside does not close this dialog; the rider
        // must press one of its buttons.
        AlertDialog(
            onDismissRequest = {},
            title = { Text(title) },
            text = { Column { Text(message); Text(code, style = MaterialTheme.typography.headlineMedium) } },
            confirmButton = {
                TextButton(onClick = { onTrackCodeEntered(); onCodeEntered(code) }) {
                    Text(stringResource(R.string.repair_combinationLockPrompt_CTA))
                }
            },
            dismissButton = {
                TextButton(onClick = { mismatch = true; onTrackCodeMismatchViewed() }) {
                    // Does not close the prompt: it switches to the second dialog and reports that
                    // the mismatch view was seen.
                    Text(stringResource(R.string.repair_combinationLockPrompt_confirmation_cancel))
                }
            },
        )
    } else {
        // Dismissing goes back to the first dialog and keeps the typed digits; the title repeats
        // the entry as it is typed.
        AlertDialog(
            onDismissRequest = { mismatch = false },
            title = { Text(stringResource(R.string.repair_combinationLockPrompt_confirmation_title, entered)) },
            text = {
                Column {
                    Text(stringResource(R.string.repair_combinationLockPrompt_confirmation_message))
                    // Non-digits are dropped as they are typed, so typing "12a4" leaves "124".
                    OutlinedTextField(value = entered, onValueChange = { entered = it.filter(Char::isDigit) })
                }
            },
            confirmButton = {
                TextButton(enabled = entered.isNotEmpty(), onClick = { onTrackCodeEntered(); onCodeEntered(entered) }) {
                    // Disabled while the entry is empty, so this dialog never passes an empty code
                    // to onCodeEntered.
                    Text(stringResource(R.string.repair_combinationLockPrompt_confirmation_cta))
                }
            },
        )
    }
}

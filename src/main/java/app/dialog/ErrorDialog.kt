package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.runComposable
import localization.R

/** The generic error dialog: "something went wrong" and a close button; closing it calls onDismiss. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_close)) } },
        text = { Text(stringResource(R.string.general_something_went_wrong_please_try_again)) },
    )
}

/** ErrorDialog in the call form of compiled lambdas (app/nav/ErrorDialogContent), run in composer. */
fun ErrorDialog(onDismiss: () -> Unit, composer: Composer) = runComposable(composer, 0) { ErrorDialog(onDismiss) }

package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

/** A confirm dialog with its buttons named by side: left confirms, right cancels. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    leftButtonText: String,
    rightButtonText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) = app.ui.ConfirmDialog(title, message, leftButtonText, rightButtonText, onConfirm, onCancel)

/**
 * The "something went wrong" dialog: confirm closes it, cancel turns to the concierge (contact us),
 * and tapping outside dismisses it.
 */
@Composable
fun DismissibleDialog(
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) = app.ui.DismissibleDialog(
    title = stringResource(StringResources.error_generic_title),
    message = stringResource(StringResources.error_generic_message),
    primaryButtonText = stringResource(StringResources.general_close),
    secondaryButtonText = stringResource(StringResources.general_contact_us),
    onPrimaryButtonClick = onConfirm,
    onSecondaryButtonClick = onCancel,
    onDismiss = onDismiss,
)

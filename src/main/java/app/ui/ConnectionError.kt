/*
 * Looks up the connection-error title, subtitle and two button labels from string resources and
 * passes them, with the three callbacks, to DismissibleDialog.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

@Composable
internal fun ConnectionError(
    onTryAgain: () -> Unit,
    onContactUs: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(StringResources.connection_error_title)
    val subtitle = stringResource(StringResources.connection_error_subtitle)
    val tryAgain = stringResource(StringResources.general_try_again)
    val contactUs = stringResource(StringResources.general_contact_us)
    // The arguments are positional, so the order of labels and callbacks here must match
    // DismissibleDialog's parameter order.
    DismissibleDialog(title, subtitle, tryAgain, contactUs, onTryAgain, onContactUs, onDismiss)
}

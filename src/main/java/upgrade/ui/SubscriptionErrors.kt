/*
 * Maps an UpgradeError to an error dialog with a generic title. A Message error shows its own
 * text, while Server and Network errors show fixed localized messages.
 */
package upgrade.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import co.velratix.rider.more.subscription.upgrade.UpgradeScreenState.UpgradeError

object SubscriptionErrors {
    @Composable
    fun showSubscriptionError(
        error: UpgradeError?,
        onDismiss: () -> Unit,
    ) {
        // A null error means no error and draws nothing. Any other UpgradeError that is neither a
        // Message nor equal to Server or Network also draws nothing.
        if (error == null) return
        if (error is UpgradeError.Message) {
            UpgradeDialogs.showErrorDialog(
                stringResource(StringResources.error_generic_title),
                error.message,
                onDismiss,
            )
        } else if (error == UpgradeError.Server) {
            UpgradeDialogs.showErrorDialog(
                stringResource(StringResources.error_generic_title),
                stringResource(StringResources.general_server_error),
                onDismiss,
            )
        } else if (error == UpgradeError.Network) {
            UpgradeDialogs.showErrorDialog(
                stringResource(StringResources.error_generic_title),
                stringResource(StringResources.general_network_error),
                onDismiss,
            )
        }
    }
}

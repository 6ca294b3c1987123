package upgrade.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState

/** Asks to confirm the switch to the selected offer: its title, one line per item, confirm and dismiss. */
@Composable
fun UpgradeDialog(
    dialog: SubscriptionOffersUiState.Dialog,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { DialogTitle(dialog.title) },
    text = { UpgradeDialogs.showText(dialog.items.joinToString("\n")) },
    confirmButton = { TextButton(dialog.confirmText, onConfirm, app.help.RiderTheme.colors.primary) },
    dismissButton = { TextButton(dialog.dismissText, onDismiss, app.help.RiderTheme.colors.primary) },
)

/** The title line of the upgrade dialogs. */
@Composable
fun DialogTitle(text: String) = Text(text = text, style = app.help.RiderTheme.typography.title)

/*
 * Renders the insurance-change confirmation prompt from a dialog state, showing ConfirmListDialog
 * only for the ConfirmationDialog case and handing both buttons to the caller's callbacks.
 */
package app.error

import androidx.compose.runtime.Composable
import app.ui.ConfirmListDialog
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageState

@Composable
internal fun InsuranceDialog(
    dialogState: ChangeInsurancePackageState.Dialog,
    onConfirm: () -> Unit,
    onDismissDialog: () -> Unit
) {

    when (dialogState) {
        // Hidden emits nothing, so no dialog stays in the composition.
        ChangeInsurancePackageState.Dialog.Hidden -> {}
        is ChangeInsurancePackageState.Dialog.ConfirmationDialog -> {

            // The callbacks follow the named texts by position, so their order must match
            // ConfirmListDialog's parameters.
            ConfirmListDialog(
                title = dialogState.title,
                message = dialogState.subtitle,
                confirmButton = dialogState.confirmationButtonText,
                dismissButton = dialogState.dismissButtonText,
                onConfirm,
                onDismissDialog,
            )
        }
    }
}

package app.error

import androidx.compose.runtime.Composable
import app.ui.ConfirmListDialog
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageState

@Composable
fun InsuranceDialog(
    dialogState: ChangeInsurancePackageState.Dialog,
    onConfirm: () -> Unit,
    onDismissDialog: () -> Unit
) {

    when (dialogState) {
        ChangeInsurancePackageState.Dialog.Hidden -> {}
        is ChangeInsurancePackageState.Dialog.ConfirmationDialog2 -> {

            // onConfirm and onDismissDialog are passed by position after named arguments, so they
            // bind correctly only while ConfirmListDialog keeps them in those slots.
            ConfirmListDialog(
                title = dialogState.title,
                subtitle = dialogState.subtitle,
                confirmationButtonText = dialogState.confirmationButtonText,
                dismissButtonText = dialogState.dismissButtonText,
                onConfirm,
                onDismissDialog,
            )
        }
    }
}

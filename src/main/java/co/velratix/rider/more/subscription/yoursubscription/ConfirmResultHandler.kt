/*
 * Dialog-result callback: clears the stored cancellation-flow dialog, then runs onConfirm for true
 * or onDismiss for false.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.runtime.MutableState
import flow.CancellationRoutes

class ConfirmResultHandler(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val resultState: MutableState<CancellationRoutes.Dialog.CancellationFlow?>
) : ((Boolean) -> Unit) {

    override fun invoke(result: Boolean) {

        // Cleared first, so the dialog closes whichever callback runs.
        resultState.value = null

        if (result) {

            onConfirm()

        } else {

            onDismiss()
        }
    }
}

/*
 * Shows the offer confirmation as an alert dialog, with the message passed in and the title and
 * labels taken from CancellationOfferButtons.
 */
package app.cancellation.offer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialog as AppAlertDialog

@Composable
fun AcceptOfferContent(
    acceptOfferMessage: String,
    onAcceptOffer: () -> Unit,
    onDeclineOffer: () -> Unit
) {
    // Dismissing the dialog outside its buttons calls onDeclineOffer, so a dismissal counts the
    // same as tapping decline.
    AppAlertDialog(
        onDismissRequest = onDeclineOffer,
        title = CancellationOfferButtons.titleLambda,
        text = { Text(text = acceptOfferMessage) },
        confirmButton = { TextButton(onClick = onAcceptOffer, content = CancellationOfferButtons.acceptButtonLambda) },
        dismissButton = { TextButton(onClick = onDeclineOffer, content = CancellationOfferButtons.declineButtonLambda) }
    )
}

/*
 * Shows the confirmation after a contact-us message has been sent: an optional hint, the message
 * as it was received, and a close button. The content scrolls vertically inside a scaffold with a
 * title bar.
 */
package co.velratix.rider.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.help.RiderTheme
import app.ui.TextButton
import resources.R
import ui.ScaffoldWithTopBar

/** The confirmation after a new conversation: the answer's hint, the message as received, and close. */
object ContactUsComposables {
    @Composable
    fun showContactUsContent(confirmation: ContactUsViewModel.ConfirmationState, onContinue: () -> Unit) {
        // The cast throws ClassCastException for any state other than Success, so callers must
        // pass only a Success.
        val success = confirmation as ContactUsViewModel.ConfirmationState.Success
        ScaffoldWithTopBar({ Text(stringResource(R.string.contact_us_title)) }, null, MaterialTheme.colorScheme.background) { padding ->
            Column(
                Modifier.padding(padding).padding(RiderTheme.horizontalPadding).fillMaxSize().verticalScroll(rememberScrollState()),
            ) {
                // A null hint is skipped, but the spacer below still follows.
                success.hint?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
                Spacer(Modifier.height(RiderTheme.SpacingM))
                Text(stringResource(R.string.contact_us_form_success_your_message), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
                Text(success.receivedMessage, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.weight(1f))
                // Close hands control back through onContinue, and this screen keeps no state of
                // its own.
                TextButton(stringResource(R.string.general_close), Modifier.fillMaxWidth(), onClick = onContinue)
            }
        }
    }
}

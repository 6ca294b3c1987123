/*
 * Renders the email verification banner as a padded surface card with a message above a
 * right-aligned row of dismiss and verify buttons. It keeps no state: each button only calls its
 * lambda, so hiding the banner or starting verification is up to the caller. Its padding and shape
 * match BannerContent, but its color comes from MaterialTheme.colorScheme.surface.
 */
package app.home.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import app.ui.LabeledTextButton
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SurfaceShape

@Composable
fun VerifyEmailBanner(onDismiss: () -> Unit, onVerifyEmail: () -> Unit) {
    // The modifier pads outside the Surface, leaving a SpacingL margin around the card.
    Surface(
        modifier = (Modifier
            .padding(SpacingL)),
        shape = SurfaceShape,
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingM)
        ) {
            Text(
                text = stringResource(StringResources.banner_verifyEmail_message),
                style = MaterialTheme.typography.bodyMedium,
            )
            // This gap equals the inner SpacingM padding, separating the message from the buttons.
            Spacer(Modifier.height(SpacingM))
            // Arrangement.End pushes both buttons to the right edge, with dismiss to the left of
            // the call to action.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledTextButton(text = stringResource(StringResources.general_dismiss), onClick = { onDismiss() })
                // SpacingS keeps the two buttons close.
                Spacer(Modifier.width(SpacingS))
                LabeledTextButton(text = stringResource(StringResources.banner_verifyEmail_cta), onClick = { onVerifyEmail() })
            }
        }
    }
}

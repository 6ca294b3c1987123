/*
 * Renders the bike-not-available error as a message card with a warning icon, a localized title
 * and message, and a single contact-us button that passes its clicks to the caller's onContactUs
 * callback.
 */
package app.ixdanor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingMedium
import app.icons.R as IconsR
import app.resources2.R
import app.resources2.stringResource
import app.ui.ButtonWithSubtitle

@Composable
fun BikeNotAvailableScreen(onContactUs: () -> Unit) {
    messageCard(
        iconResId = IconsR.drawable.ic_warning_32,
        title = stringResource(R.string.error_bikeNotAvailable_title),
        description = stringResource(R.string.error_bikeNotAvailable_message),
        ctas = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium),
                contentAlignment = Alignment.TopStart
            ) {
                // Fills the Box, which is itself full width with SpacingMedium horizontal padding,
                // so the button spans the card inset by that spacing on both sides.
                ButtonWithSubtitle(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.general_contact_us),
                    onClick = onContactUs,
                )
            }
        }
    )
}

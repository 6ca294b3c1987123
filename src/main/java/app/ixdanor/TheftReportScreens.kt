/*
 * Builds the theft-report message card with a theme-tinted theft icon, a title and a message, then
 * a column of two full-width buttons: one built from the report form URL, and one that reports the
 * bike found through the caller's onFoundTheBike callback. FillFormButton and CancelReportButton
 * are reusable wrappers that fix each button's text and width.
 */
package app.ixdanor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.help.SpacingMedium
import app.help.SpacingS
import app.icons.R as IconsR
import app.resources2.R
import app.resources2.stringResource
import app.theme.themeColors
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButton

@Composable
fun TheftReportScreen(theftReportFormUrl: String, onFoundTheBike: () -> Unit) {
    messageCard(
        iconResId = IconsR.drawable.ic_theft_32,
        iconTint = themeColors().primary,
        title = stringResource(R.string.home_theft_report_title),
        description = stringResource(R.string.home_theft_report_message_bike),
        ctas = {
            val uriHandler = LocalUriHandler.current
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium)) {
                // The URI handler has to be read from LocalUriHandler inside this composable ctas
                // lambda; it and the form URL are passed to AnnounceAction, whose result becomes
                // the click handler.
                FillFormButton(onClick = AnnounceAction(uriHandler, theftReportFormUrl))
                // SpacingS separates the filled and outlined buttons vertically.
                Spacer(Modifier.height(SpacingS))
                CancelReportButton(onClick = onFoundTheBike)
            }
        })
}

@Composable
fun FillFormButton(modifier: Modifier = Modifier, onClick: () -> Unit){
    // fillMaxWidth is appended to the caller's modifier, so the button always spans its parent's
    // width whatever modifier is passed.
    ButtonWithSubtitle(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.theft_reporting_fill_the_form_button),
        onClick = onClick,
    )
}

@Composable
fun CancelReportButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Same width rule as FillFormButton, but as an outlined button with the cancel-report text.
    OutlinedButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        text = stringResource(R.string.home_theft_report_cancel_report_button_bike)
    )
}

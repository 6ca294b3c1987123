/*
 * Draws an optional info banner: a full-width row on a secondary background with rounded corners,
 * the message text on the left and an info icon on the right. Colours and text style come from the
 * app theme, and SpacingM pads the content inside the background.
 */
package app.connectionerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import androidx.compose.ui.res.painterResource
import app.help.SpacingM

@Composable
fun showInfoMessage(message: String? = null, modifier: Modifier = Modifier) {
    val m = message
    // A null message emits nothing, so the supplied modifier is not applied either.
    if (m != null) Row(
        modifier = modifier
            .fillMaxWidth()
            // corner radius given in percent
            .background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(12))
            .padding(SpacingM)
    ) {
        // weight(1f) gives the text whatever width is left after the icon is measured, so long
        // messages wrap rather than pushing the icon off the row.
        Text(
            m,
            Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(app.R.drawable.ic_info),
            contentDescription = null,
            tint = AppTheme.colors.textSecondary
        )
    }
}

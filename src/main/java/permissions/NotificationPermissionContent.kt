/*
 * Composable layout for a notification-permission prompt, meant to be called inside a Column
 * because it uses the weight modifier from ColumnScope. From top to bottom it places a message, an
 * illustration that takes the leftover height, a grant button and then a skip button, with fixed
 * spacers between them. The two callbacks are handed straight to the buttons, so the caller
 * decides what granting or skipping does.
 */
package permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R as DrawablesR
import app.help.SpacingM
import app.help.SpacingMedium
import app.strings.R
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButton

@Composable
fun ColumnScope.NotificationPermissionContent(
    onGrantClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Both button wrappers share this modifier, so the grant and skip buttons get the same width
    // and horizontal inset.
    val modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium)
    Text(
        text = stringResource(R.string.notification_permission_message),
        modifier = Modifier.padding(horizontal = SpacingMedium),
    )

    Spacer(modifier = Modifier.height(SpacingM))

    // The illustration takes up the remaining vertical space.
    Box(
        modifier = Modifier.fillMaxWidth().weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        // aspectRatio(1f) with ContentScale.Fit keeps the picture square inside whatever height
        // the weighted Box is given. The null contentDescription marks it as decorative for
        // accessibility.
        Image(
            painter = painterResource(DrawablesR.drawable.notification_permission),
            contentDescription = null,
            modifier = Modifier.aspectRatio(1f),
            contentScale = ContentScale.Fit,
        )
    }

    // The Box applies the padded width, and the button fills the space inside that padding.
    Box(modifier = modifier) {
        ButtonWithSubtitle(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.notification_permission_grant_cta),
            onClick = onGrantClick,
        )
    }

    Spacer(modifier = Modifier.height(SpacingM))

    Box(modifier = modifier) {
        OutlinedButton(
            text = stringResource(R.string.notification_permission_skip),
            modifier = Modifier.fillMaxWidth(),
            onClick = onSkipClick,
        )
    }

    // This trailing spacer leaves a gap below the skip button at the bottom of the column.
    Spacer(modifier = Modifier.height(SpacingM))
}

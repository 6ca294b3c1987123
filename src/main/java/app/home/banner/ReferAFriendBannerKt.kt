/*
 * Shows the refer-a-friend banner in the purple overlay: small body text, then a start-aligned row
 * with a close button and a primary call-to-action button. The composable holds no state, and each
 * tap just calls the matching callback, so the caller decides whether the banner goes away.
 */
package app.home.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.help.SpacingM
import app.help.SpacingS
import app.resources2.StringResources
import app.ui.LabeledTextButton

@Composable
fun ReferAFriendBanner(
    onReferAFriend: () -> Unit,
    onDismiss: () -> Unit,
) = PurpleBannerOverlay {
    Text(
        text = stringResource(StringResources.home_banner_referrafriend_title_and_message),
        style = MaterialTheme.typography.bodySmall
    )
    // A medium vertical gap separates the message from the buttons.
    Spacer(modifier = Modifier.height(SpacingM))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Close comes first, so in the start-aligned row it sits at the leading edge, before the
        // call to action.
        LabeledTextButton(
            text = stringResource(StringResources.general_close),
            onClick = { onDismiss() }
        )
        Spacer(modifier = Modifier.width(SpacingS))
        LabeledTextButton(
            text = stringResource(StringResources.home_banner_referrafriend_cta_primary),
            onClick = { onReferAFriend() },
        )
    }
}

/*
 * Draws a permission prompt as message card content whose icon, title and message come straight
 * from the given PermissionOverlayItem, with the call-to-action chosen by its permissionCTAState.
 * The caller supplies one callback for an in-app grant request and one for opening settings, and
 * that state decides which one, if either, is wired to a button.
 */
package app.ixdanor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.help.SpacingMedium
import app.resources2.R
import app.resources2.stringResource
import app.ui.ButtonWithSubtitle

@Composable
fun PermissionOverlay(
    modifier: Modifier = Modifier,
    permissionOverlayItem: OverlayItem.PermissionOverlayItem,
    onGrantPermissionInApp: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    // The plain message string is wrapped in an AnnotatedString because this parameter takes that
    // type; no styling is added here.
    messageCardContent(
        modifier = modifier,
        iconResId = permissionOverlayItem.icon,
        title = permissionOverlayItem.title,
        description = AnnotatedString(permissionOverlayItem.message),
        ctas = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium),
                contentAlignment = Alignment.TopStart
            ) {
                // Only GrantInApp carries data, its own button text; the other three states are
                // matched by equality rather than by type.
                when (val cta = permissionOverlayItem.permissionCTAState) {
                    is OverlayItem.PermissionOverlayItem.PermissionCTAState.GrantInApp -> {
                        ButtonWithSubtitle(
                            text = cta.ctaText,
                            onClick = onGrantPermissionInApp,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // The settings button uses fixed resource text instead of text from the item
                    // and calls onGoToSettings rather than the in-app grant callback.
                    OverlayItem.PermissionOverlayItem.PermissionCTAState.SettingsCTA -> {
                        ButtonWithSubtitle(
                            text = stringResource(R.string.bike_home_permissions_denied_cta),
                            onClick = onGoToSettings,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // DismissCTA and NoCTA both leave the padded Box empty, so the card shows no
                    // button.
                    OverlayItem.PermissionOverlayItem.PermissionCTAState.DismissCTA -> {
                        // no CTA
                    }

                    OverlayItem.PermissionOverlayItem.PermissionCTAState.NoCTA -> {
                        // no CTA
                    }
                }
            }
        },
    )
}

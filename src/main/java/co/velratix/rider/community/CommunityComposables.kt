/*
 * Supplies small composable slots for the referrals screen (icons, labels, error text, an empty
 * slot) and three private preview lambdas. Each preview renders ReferralsHomeContent in one UI
 * state with no-op callbacks, so these states can be viewed without the view model.
 */
package co.velratix.rider.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community.ReferralPreviewData
import app.graphql2.ReferralsV2Query.ReferralsV2Data.ReferralsV2
import app.help.riderColorsFromLocal
import app.resources.DrawableResources
import app.resources2.StringResources
import co.velratix.rider.community.ReferralsHomeViewModel.UiState

/**
 * Fixed at 24dp with the accent tint, unlike the share icon's primary tint.
 */
val qrCodeIcon: @Composable () -> Unit = { Icon( painter = painterResource(DrawableResources.ic_qr_code), contentDescription = stringResource(StringResources.home_map_location_content_description), modifier = Modifier.size(24.dp), tint = riderColorsFromLocal().contentAccent )  }
val shareViaText: @Composable () -> Unit = { Text(stringResource(StringResources.referral_share_via_cta), color = riderColorsFromLocal().contentPrimary)  }
/**
 * Uses the same string as shareViaText for its content description, so accessibility services read
 * the share label.
 */
val shareIcon: @Composable () -> Unit = { Icon( imageVector = Icons.Filled.Share, contentDescription = stringResource(StringResources.referral_share_via_cta), modifier = Modifier.size(24.dp), tint = riderColorsFromLocal().contentPrimary ) }

/**
 * Centered so the message lines up when it wraps onto several lines.
 */
val serverErrorText: @Composable () -> Unit = { Text(stringResource(StringResources.general_server_error), textAlign = TextAlign.Center) }
/**
 * Draws nothing, for slots that must be filled but should show no content.
 */
val emptyPlaceholder: @Composable () -> Unit = {}
val userIconRow: @Composable () -> Unit = {
    Box(modifier = Modifier.size(40.dp)) {
        // The icon is rotated 45 degrees counterclockwise inside a fixed 40dp box, and its null
        // description makes it decorative.
        Icon(
            painter = painterResource(DrawableResources.ic_user), contentDescription = null,
            modifier = Modifier.rotate(-45f),
            tint = riderColorsFromLocal().contentSecondary
        )
    }
}

private val idlePreviewContent = @Composable {
    // Idle is the state before any referrals have loaded.
    ReferralsHomeContent(UiState.Idle, {}, {})
}
private val loadedPreviewContent = @Composable {
    // The subtitleHighlight value is a substring of the subtitle, and the two trailing lambdas are
    // no-op callbacks.
    ReferralsHomeContent(UiState.Loaded(ReferralsV2(
        title = "Invite your friends",
        subtitle = "When they sign up, you get a 50€ credit and they get 50% off for 4 months.",
        subtitleHighlight = "50€ credit",
        creditEarned = "€50",
        creditEarnedLabel = "Credit earned",
        referralAction = ReferralsV2.ReferralAction(
            link = "Link",
            linkPreviewText = "Preview text",
            qrCodeMessage = "Share this code",
        ),
        previousReferrals = listOf(ReferralPreviewData.sampleReferrer),
    )),  ({}),  ({}))
}

private val placeholderPreviewContent = @Composable {
    // Transient.Loading drives the placeholder rendering.
    ReferralsHomeContent(UiState.Transient.Loading, {}, {})
}

package app.community

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.graphql2.ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction

/** The QR-code button of the referrals screen: hands the action to [onClick]. */
@Composable
fun ReferralActionButton(referralAction: ReferralAction, onClick: (ReferralAction) -> Unit) {
    FloatingActionButton(onClick = { onClick(referralAction) }) {
        Icon(painter = painterResource(resources.R.drawable.ic_qr_code), contentDescription = null)
    }
}

/** The share button of the referrals screen: shares the action's preview text and link. */
@Composable
fun ShareReferralAction(referralAction: ReferralAction, onShare: (ShareData) -> Unit) {
    ExtendedFloatingActionButton(onClick = { onShare(ShareData(referralAction.linkPreviewText, referralAction.link)) }) {
        Text(text = stringResource(resources.R.string.referral_share_via_cta))
    }
}

/** The QR code dialog under the name the referrals screen calls. */
@Composable
fun QrCodeSheet(data: QrCodeBitmapAndMessage, onDismiss: () -> Unit) = showQrCodeSheet(data, onDismiss)

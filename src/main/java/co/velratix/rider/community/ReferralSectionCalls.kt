package co.velratix.rider.community

import androidx.compose.runtime.Composable
import app.community.ShareData
import app.graphql2.ReferralsV2Query

/**
 * The referral card's action section as app/community's ReferralCardContent and ReferralCardWrapper call it:
 * the action's row (QR code and share buttons), drawn by ReferralAction.
 */
@Composable
fun ReferralSection(
    referralAction: ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction?,
    onReferralClick: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    onShare: (ShareData) -> Unit,
) = ReferralAction(referralAction, onReferralClick, onShare)

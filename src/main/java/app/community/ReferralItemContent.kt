package app.community

import androidx.compose.runtime.Composable
import app.graphql2.ReferralsV2Data
import app.shimmer.ShimmerEffect
import co.velratix.rider.community.ReferralCard

/**
 * Pass-through to ReferralCard; all three arguments are forwarded unchanged.
 */
@Composable
fun ReferralItemContent(referral: ReferralsV2Data.ReferralsV2.Referrals.PreviousReferral, enabled: Boolean, shimmer: ShimmerEffect?) {
    ReferralCard(referral, enabled, shimmer)
}

/*
 * Forwards a previous referral, the enabled flag and an optional shimmer straight to ReferralCard.
 * The shimmer is Accompanist's PlaceholderHighlight imported under the alias ShimmerEffect.
 */
package app.community

import androidx.compose.runtime.Composable
import app.graphql2.ReferralsV2Query.ReferralsV2Data
import com.google.accompanist.placeholder.PlaceholderHighlight as ShimmerEffect
import co.velratix.rider.community.ReferralCard

@Composable
fun ReferralItemContent(referral: ReferralsV2Data.ReferralsV2.PreviousReferral, enabled: Boolean, shimmer: ShimmerEffect?) {
    ReferralCard(referral, enabled, shimmer)
}

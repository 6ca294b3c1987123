/*
 * Forwards the referral action and both click callbacks to ReferralSection unchanged, adding no
 * layout or state of its own.
 */
package app.community

import app.graphql2.ReferralsV2Query.ReferralsV2Data
import androidx.compose.runtime.Composable
import co.velratix.rider.community.ReferralSection

@Composable
fun ReferralCardContent(referral: ReferralsV2Data.ReferralsV2.ReferralAction, onReferralClick: (ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit, onItemClick: (ShareData) -> Unit) {
    ReferralSection(referral, onReferralClick, onItemClick)
}

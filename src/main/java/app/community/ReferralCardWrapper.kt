/*
 * Forwards the referral action and both click callbacks to ReferralSection unchanged; its body is
 * the same as ReferralCardContent's.
 */
package app.community

import app.graphql2.ReferralsV2Query.ReferralsV2Data
import androidx.compose.runtime.Composable
import co.velratix.rider.community.ReferralSection

@Composable
fun ReferralCardWrapper(referral: ReferralsV2Data.ReferralsV2.ReferralAction, onReferralClick: (ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit, onItemClick: (ShareData) -> Unit) {
    ReferralSection(referral, onReferralClick, onItemClick)
}

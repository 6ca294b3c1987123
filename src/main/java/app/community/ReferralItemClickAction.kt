/*
 * On each invoke, builds ShareData from the referral's link and link preview text and hands it to
 * the callback.
 */
package app.community

import app.graphql2.ReferralsV2Query.ReferralsV2Data

class ReferralItemClickAction(private val onClick: (ShareData) -> Unit, private val referral: ReferralsV2Data.ReferralsV2.ReferralAction) : Function0<Unit> {
    override fun invoke() {
        val shareData = ShareData(referral.link, referral.linkPreviewText)
        onClick(shareData)
    }
}

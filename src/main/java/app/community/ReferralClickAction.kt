/*
 * Adapts a one-argument callback into a no-argument Function0 by capturing the referral action and
 * passing it on each invoke.
 */
package app.community

import app.graphql2.ReferralsV2Query.ReferralsV2Data

class ReferralClickAction(private val onClick: (ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit, private val referral: ReferralsV2Data.ReferralsV2.ReferralAction) : Function0<Unit> {
    override fun invoke() {
        onClick(referral)
    }
}

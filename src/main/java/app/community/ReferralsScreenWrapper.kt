/*
 * Stores every argument of the referral info card when it is built, so the card can be drawn later
 * by calling the wrapper as a composable function.
 */
package app.community

import app.graphql2.ReferralsV2Query
import co.velratix.rider.community.ReferralInfoCard
import androidx.compose.runtime.Composable

class ReferralsScreenWrapper(
    private val isCompact: Boolean,
    private val referralCode: String,
    private val state: g3.b_2,
    private val title: String,
    private val message: String,
    private val pagingSource: ps.b_2<ReferralsV2Query.ReferralsV2Data.ReferralsV2.PreviousReferral>,
    private val shareData: ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction,
    private val onShare: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    private val onDismiss: (ShareData) -> Unit,
) {
    /**
     * The stored values are passed by position, so this order must match the card's parameter
     * order. onShare takes the referral action and onDismiss takes ShareData, so swapping them
     * does not compile.
     */
    @Composable
    operator fun invoke() {
        ReferralInfoCard(
            isCompact,
            referralCode,
            state,
            title,
            message,
            pagingSource,
            shareData,
            onShare,
            onDismiss,
        )
    }
}

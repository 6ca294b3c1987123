package co.velratix.rider.community

import androidx.compose.runtime.Composable
import app.community.ShareData
import app.graphql2.ReferralsV2Query

/** ReferralsContent (ReferralsHomeKt.kt) under the name the referrals previews (CommunityComposables.kt) call. */
@Composable
internal fun ReferralsHomeContent(
    uiState: ReferralsHomeViewModel.UiState,
    onReferralClick: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    onShare: (ShareData) -> Unit,
) = ReferralsContent(uiState, onReferralClick, onShare)

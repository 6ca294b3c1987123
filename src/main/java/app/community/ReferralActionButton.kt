/*
 * Renders a 56dp-tall extended floating action button whose text and icon slots come from
 * shareText and backIcon.
 */
package app.community

import androidx.compose.foundation.layout.height
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql2.ReferralsV2Query.ReferralsV2Data

@Composable
fun ReferralActionButton(onClick: (ShareData) -> Unit, referral: ReferralsV2Data.ReferralsV2.ReferralAction) {
    ExtendedFloatingActionButton(
        text = { co.velratix.rider.community.shareText() },
        onClick = ReferralItemClickAction(onClick, referral),
        modifier = Modifier.height(56.dp),
        icon = { co.velratix.rider.community.backIcon() }
    )
}

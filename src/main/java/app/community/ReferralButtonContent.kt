/*
 * Renders a 56dp square floating action button showing qrCodeIcon.
 */
package app.community

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql2.ReferralsV2Query.ReferralsV2Data

@Composable
fun ReferralButtonContent(onClick: (ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit, referral: ReferralsV2Data.ReferralsV2.ReferralAction) {
    FloatingActionButton(
        onClick = ReferralClickAction(onClick, referral),
        modifier = Modifier.size(56.dp),
        backgroundColor = MaterialTheme.colorScheme.v
    ) {
        co.velratix.rider.community.qrCodeIcon()
    }
}

/*
 * Renders the referral content as the referrals section and takes no parameters.
 */
package app.community

import androidx.compose.runtime.Composable
import co.velratix.rider.community.ReferralContent

@Composable
fun ReferralsSectionContent() {
    ReferralContent()
}

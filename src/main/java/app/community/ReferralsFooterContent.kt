/*
 * Renders the no-referral content as the referrals footer and takes no parameters.
 */
package app.community

import androidx.compose.runtime.Composable
import co.velratix.rider.community.NoReferralContent

@Composable
fun ReferralsFooterContent() {
    NoReferralContent()
}

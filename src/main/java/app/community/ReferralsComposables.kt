/*
 * Holds the composable for the referrals V2 route, which shows the referrals home screen whatever
 * customer experience is passed in.
 */
package app.community

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.AuthRepository as RiderState
import co.velratix.rider.community.ReferralsHome

object ReferralsComposables {
    val referralsPlaceholder: @Composable ((it: RiderState.CustomerSession.CustomerExperience) -> Unit) =
        {
            ReferralsHome(hiltViewModel())

        }
}

/*
 * Supplies the referrals home placeholder and the back stack entry to the caller's content host
 * for the plain V2 route.
 */
package app.community

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository as RiderState

@Composable
fun ReferralsV2Composable(
    content: @Composable (NavBackStackEntry, @Composable (RiderState.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    navBackStackEntry: NavBackStackEntry
) {
    // Unlike the deep link route, this route builds no code-change callback.
    val composableContent = ReferralsComposables.referralsPlaceholder
    content(navBackStackEntry, composableContent)

}

/*
 * Adds two referrals destinations to a navigation graph: a plain route for the V2 screen, and a
 * route reached through app-scheme or web deep links that also runs referral code handling. Each
 * route gives the caller's content host its back stack entry and a composable to render.
 */
package app.community

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import co.velratix.rider.AuthRepository as RiderState

fun ReferralsNavGraph(
    navGraphBuilder: NavGraphBuilder,
    content: @Composable (NavBackStackEntry, @Composable (RiderState.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    onCodeChanged: (String) -> Unit
) {
    navGraphBuilder.composable(
        "referralsV2") {
        ReferralsV2Composable(content, it)
    }

    // Either URI pattern opens this destination. onCodeChanged reaches only this route, not the V2
    // route.
    navGraphBuilder.composable(
        "referralsDeeplinkHandler",
        deepLinks = listOf(
            navDeepLink { ReferralsAppDeepLink.build(this) },
            navDeepLink { ReferralsWebDeepLink.build(this) },
        )) {
        ReferralsDeepLinkContent(content, onCodeChanged, it)
    }
}

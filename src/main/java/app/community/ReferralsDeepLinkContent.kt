/*
 * Adapts the deep link destination to the caller's content host by building a lambda that runs
 * referral code handling and passing it to the host with the back stack entry.
 */
package app.community

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository as RiderState

@Composable
fun ReferralsDeepLinkContent(
    content: @Composable (NavBackStackEntry, @Composable (RiderState.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    onCodeChanged: (String) -> Unit,
    navBackStackEntry: NavBackStackEntry
) {
    // The host decides when, and whether, to call this lambda with a customer experience; code
    // handling starts only then.
    val composableContent: @Composable (RiderState.CustomerSession.CustomerExperience) -> Unit =
        { ReferralsCodeContent(onCodeChanged, it) }
    content(navBackStackEntry, composableContent)

}

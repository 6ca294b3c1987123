/*
 * Wraps UpgradeRouteDestination the same way: it is built once per call of the function, and each
 * composition goes through its invoke.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.UpgradeRouteDestination
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/** The MoreSubscriptionOffers route (app.nav.UpgradeRouteDestination), as a function NavHost can call: see RouteContents.kt. */
internal fun SubscriptionOffersContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Only authenticated and navController reach the destination, so every action of the offers
    // screen goes through that one controller.
    val destination = UpgradeRouteDestination(authenticated, navController)
    // Forwards the AnimatedContentScope receiver and the entry unchanged.
    return { entry -> destination(this, entry) }
}

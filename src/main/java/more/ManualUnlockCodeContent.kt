/*
 * Wraps LockRouteDestination so NavHost can call it. The destination is built once from the four
 * arguments, and the returned lambda forwards every composition of the route to it.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.LockRouteDestination
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController

/** The ManualUnlockCode route (app.nav.LockRouteDestination), as a function NavHost can call: see RouteContents.kt. */
internal fun ManualUnlockCodeContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    onShowContactUs: (NavBackStackEntry) -> Unit,
    onSupportCenterColorCode: (NavBackStackEntry) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // This runs when the function is called while the graph is built, not on each recomposition.
    // Every entry of the route therefore shares this one instance and its callbacks.
    val destination = LockRouteDestination(authenticated, onShowContactUs, onSupportCenterColorCode, navController)
    // The lambda passes its AnimatedContentScope receiver explicitly as this, together with the
    // entry, to the class's own invoke.
    return { entry -> destination(this, entry) }
}

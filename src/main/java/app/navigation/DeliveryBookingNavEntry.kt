/*
 * Nav-graph entry that gives routeContent the back stack entry and a lambda that builds
 * DeliveryBookingContent from that same entry. The screen therefore reads its arguments from the
 * destination being shown.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController

class DeliveryBookingNavEntry(
    private val routeContent: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val navigator: AppNavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        routeContent.invoke(navBackStackEntry, { DeliveryBookingContent(
            navBackStackEntry,
            navigator
        )(it) })
    }
}

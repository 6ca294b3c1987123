/*
 * Builds the destination body for the personal details screen. The content function receives the
 * back stack entry and a composable that shows PersonalDetails with a Hilt-provided view model. A
 * contact-us tap calls onSelect with this entry, and up navigation goes straight to the
 * controller.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository
import co.velratix.rider.more.personal.PersonalDetails
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The content function comes last in this constructor, unlike the other destinations, so callers
 * that pass arguments by position must follow this order.
 */
internal class PersonalDetailsRouteDestination(
    private val navController: AppNavController,
    private val onSelect: (NavBackStackEntry) -> Unit,
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((AuthRepository.CustomerSession.CustomerExperience) -> Unit)) -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            PersonalDetails(
                model = hiltViewModel(),
                onContactUs = { onSelect(navBackStackEntry) },
                onNavigateUp = { navController.navigateUp() },
            )
        }
    }
}

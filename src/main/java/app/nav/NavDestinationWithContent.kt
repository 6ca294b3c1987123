/*
 * Adapts the content function into a navigation destination body. It passes the back stack entry
 * and a FeatureFlagsStage, imported here under the alias RouteContent and built from the
 * navigation controller.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController
import app.nav.FeatureFlagsStage as RouteContent

internal class NavDestinationWithContent(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((AuthRepository.CustomerSession.CustomerExperience) -> Unit)) -> Unit,
    private val navController: AppNavController,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        // The stage is not remembered, so every recomposition of this body builds a new
        // RouteContent.
        contentFunction(navBackStackEntry, RouteContent(navController))
    }
}

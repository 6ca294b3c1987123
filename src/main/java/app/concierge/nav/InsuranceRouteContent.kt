/*
 * Animated destination body for changing insurance packages. The scope and entry arguments are
 * unused. Up navigation goes through NavBackOut on the held controller.
 */
package app.concierge.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.concierge.insurance.ChangeInsurancePackagesScreen
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

internal class InsuranceRouteContent(
    private val navController: AppNavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        ChangeInsurancePackagesScreen(
            model = hiltViewModel(),
            onNavigateUp = NavBackOut(navController)
        )
    }

}

/*
 * Route wrapper that hands the back stack entry to the supplied content, plus a slot that builds
 * DeliveryScreenContent from the stored controller and renders it for each customer experience.
 */
package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import animation.AnimatedScope

class DeliveryScreenRoute(
    val content: @Composable (androidx.navigation.NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    val viewModel: AppNavController,
) {

    @Composable operator fun invoke(scope: AnimatedScope, entry: androidx.navigation.NavBackStackEntry) {
        content(entry) { DeliveryScreenContent(viewModel)(it) }
    }
}

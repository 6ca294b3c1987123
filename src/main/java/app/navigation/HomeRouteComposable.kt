/*
 * Shows RebookDeliveryScreen for the entry's deliveryBookingId argument inside the content
 * wrapper; back pops the stack.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import navigation.backstack.AppNavController
import co.velratix.rider.AuthRepository

class HomeRouteComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController
) {
    @Composable
    operator fun invoke(scope: AnimatedScope, entry: NavBackStackEntry) {
        // Both !! throw when the entry has no arguments or no deliveryBookingId string, so the
        // destination must declare that argument.
        content(entry) { co.velratix.rider.handover.warmup.RebookDeliveryScreen(entry.arguments!!.getString("deliveryBookingId")!!, onBack = { navController.popBackStack() }) }
    }
}

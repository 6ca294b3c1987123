/*
 * Route body that shows CancelRepairConfirmOverlay with a Hilt-provided view model. Closing the
 * overlay pops the back stack through RefreshAction.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import navigation.backstack.AppNavController
import co.velratix.rider.concierge.ops.CancelRepairConfirmOverlay
import androidx.hilt.navigation.compose.hiltViewModel

class ConciergeOpsRoute(
    private val navController: AppNavController
) {
    @Composable
    operator fun invoke(scope: AnimatedScope, entry: NavBackStackEntry) {
        // hiltViewModel() takes its owner from the current navigation entry, so the view model
        // lasts as long as this destination stays on the back stack.
        CancelRepairConfirmOverlay(viewModel = hiltViewModel(), onClose = RefreshAction(navController = navController))
    }
}

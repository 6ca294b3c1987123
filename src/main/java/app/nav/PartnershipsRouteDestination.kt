/*
 * Produces the destination body for the partnerships route. It hands the content function the back
 * stack entry and a MoreMainStage, imported here as MemberSyncEnqueuer. The stage receives the
 * navigation controller and the dismiss and confirm callbacks that were passed to this class,
 * unchanged.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository
import navigation.backstack.AppNavController
import app.nav.MoreMainStage as MemberSyncEnqueuer

internal class PartnershipsRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((AuthRepository.CustomerSession.CustomerExperience) -> Unit)) -> Unit,
    private val navController: AppNavController,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        // No per-entry callbacks are built here, so this class never gives the stage the back
        // stack entry itself.
        contentFunction(
            navBackStackEntry, MemberSyncEnqueuer(
                navController = navController,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )
        )
    }
}

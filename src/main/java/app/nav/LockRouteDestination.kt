/*
 * Builds the destination body for the manual unlock screen. Invoke gives the content function the
 * back stack entry and a composable that shows ManualUnlockCode, which the content function later
 * calls with a customer experience. The contact-us and color-code callbacks go to onOpen and
 * onClose with that same entry, so the caller can tell which entry raised them.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lock.ManualUnlockCode
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

internal class LockRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((CustomerExperience) -> Unit)) -> Unit,
    private val onOpen: (NavBackStackEntry) -> Unit,
    private val onClose: (NavBackStackEntry) -> Unit,
    private val navController: AppNavController,
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            ManualUnlockCode(
                model = hiltViewModel(),
                onShowContactUs = { onOpen(navBackStackEntry) },
                onSupportCenterColorCode = { onClose(navBackStackEntry) },
                onNavigateUp = { navController.navigateUp() },
            )
        }
    }
}

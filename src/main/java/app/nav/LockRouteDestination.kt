package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.MainContent
import co.velratix.rider.more.lock.ManualUnlockCodeContent
import navigation.backstack.AppNavController

internal class LockRouteDestination(
    private val contentFunction: @Composable (NavBackStackEntry, @Composable ((MainContent.State.CustomerExperience) -> Unit)) -> Unit,
    private val onOpen: (NavBackStackEntry) -> Unit,
    private val onClose: (NavBackStackEntry) -> Unit,
    private val navController: AppNavController,
) : @Composable AnimatedScope.(navBackStackEntry: NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedScope, navBackStackEntry: NavBackStackEntry) {
        contentFunction(navBackStackEntry) {
            ManualUnlockCodeContent(
                onInitialize = { onOpen(navBackStackEntry) },
                onCleanup = { onClose(navBackStackEntry) },
                onDismiss = { navController.r() },
            )
        }
    }
}

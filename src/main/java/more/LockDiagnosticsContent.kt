package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lockdiagnostics.DebugInformationScreen
import navigation.backstack.AppNavController

/** Content of the LockDiagnostics route (the decompiled app.nav.LockDiagnosticsComposable stays out). */
internal class LockDiagnosticsContent(
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val navController: AppNavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = authenticated(entry) {
        DebugInformationScreen(onNavigateUp = { navController.navigateUp() })
    }
}

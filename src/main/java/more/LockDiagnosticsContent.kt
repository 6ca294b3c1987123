/*
 * Builds the diagnostics route content. For each back-stack entry, the lambda passes the entry to
 * authenticated and shows the debug information screen only inside its content block, which
 * ignores the customer experience it receives.
 */
package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.lockdiagnostics.DebugInformationScreen
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

/** Content of the LockDiagnostics route (the decompiled app.nav.LockDiagnosticsComposable stays out). A function: see RouteContents.kt. */
internal fun LockDiagnosticsContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) {
        // Up calls navigateUp on the shared controller, and the lambda drops its Boolean result.
        // The view model comes from hiltViewModel() in the scope that authenticated provides.
        DebugInformationScreen(model = hiltViewModel(), onNavigateUp = { navController.navigateUp() })
    }
}

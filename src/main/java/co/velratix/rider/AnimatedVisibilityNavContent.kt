/*
 * Shows the bottom navigation bar as animated-visibility content. It passes the insets holder, the
 * authenticated state, the current destination's hierarchy and a route-navigation callback built
 * from the held NavController.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.help.InsetsHeights
import co.velratix.rider.MainUiState.MainUiStateLoaded.AuthenticatedState

internal class AnimatedVisibilityNavContent(
    private val viewModel: InsetsHeights,
    private val dialogState: AuthenticatedState,
    private val destination: NavDestination?,
    private val navController: NavController
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null destination passes a null hierarchy, not an empty sequence.
        BottomNavigationBar(viewModel, dialogState, destination?.hierarchy, NavigateByRouteAction(navController))
    }
}

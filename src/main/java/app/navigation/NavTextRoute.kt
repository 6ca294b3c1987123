/*
 * Adapts the inactive-moped destination into an animated route. The back-stack entry goes to the
 * supplied content wrapper, together with a lambda that builds TextInputContent from the
 * controller, the flags and the action callback for the experience the wrapper provides.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import navigation.backstack.AppNavController

internal class NavTextRoute(
    private val content: @Composable (NavBackStackEntry, @Composable (Experience) -> Unit) -> Unit,
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onAction: (String) -> Unit
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedScope, textEntry: NavBackStackEntry) {
        // The animated scope parameter is not used here.
        content(textEntry) { TextInputContent(controller, state, onAction)(it) }
    }
}

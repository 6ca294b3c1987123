/*
 * Adapts a destination into an animated route. On each composition it passes the back-stack entry
 * to the supplied content wrapper. With the entry goes a lambda that renders StageContent for
 * whatever experience the wrapper provides.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import animation.AnimatedScope
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience as Experience
import navigation.backstack.AppNavController

internal class NavStageRoute(
    private val content: @Composable (NavBackStackEntry, @Composable (Experience) -> Unit) -> Unit,
    private val controller: AppNavController,
    private val state: FeatureFlags,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable (AnimatedScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedScope, stageEntry: NavBackStackEntry) {
        // The animated scope is ignored, so only the entry reaches the wrapper.
        content(stageEntry) { StageContent(controller, state, onConfirm, onCancel)(it) }
    }
}

/*
 * Pop exit transition for a NavHost. It returns the same NavGraphs.exitTransition() as forward
 * navigation, so going back looks the same as going forward.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import transitions.NavGraphs

internal object NavHostPopExitTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = NavGraphs.exitTransition()
}

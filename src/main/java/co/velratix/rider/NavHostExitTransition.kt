/*
 * Forward-navigation exit transition for a NavHost. It ignores the scope and returns
 * NavGraphs.exitTransition(), so every destination leaves the same way.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import transitions.NavGraphs

internal object NavHostExitTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = NavGraphs.exitTransition()
}

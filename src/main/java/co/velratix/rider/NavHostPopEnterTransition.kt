/*
 * Pop enter transition for a NavHost. It returns the same NavGraphs.enterTransition() as forward
 * navigation, so going back looks the same as going forward.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import transitions.NavGraphs

internal object NavHostPopEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = NavGraphs.enterTransition()
}

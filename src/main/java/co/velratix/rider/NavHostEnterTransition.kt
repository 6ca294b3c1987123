/*
 * Forward-navigation enter transition for a NavHost. It ignores the scope and returns
 * NavGraphs.enterTransition(), so every destination animates in the same way.
 */
package co.velratix.rider

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import transitions.NavGraphs

object NavHostEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = NavGraphs.enterTransition()
}

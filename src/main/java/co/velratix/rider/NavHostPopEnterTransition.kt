package co.velratix.rider

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import transitions.NavGraphs

internal object NavHostPopEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    /**
     * Pop enter reuses the forward enter transition, so going back animates like going forward.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = NavGraphs.enterTransition()
}

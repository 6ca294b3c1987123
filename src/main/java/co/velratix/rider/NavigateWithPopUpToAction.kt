/*
 * NavOptions step that pops the back stack up to and including the held controller's graph,
 * removing that graph's entries before navigating.
 */
package co.velratix.rider

import androidx.navigation.NavOptionsBuilder
import navigation.backstack.AppNavController

internal class NavigateWithPopUpToAction(
    private val navController: AppNavController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(navController.graph.id, PopUpToInclusiveOptions)

    }
}

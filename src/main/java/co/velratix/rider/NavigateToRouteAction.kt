package co.velratix.rider

import navigation.backstack.AppNavController

/**
 * Tab-style navigation that always saves the popped destinations' state for restoring later.
 */
class NavigateToRouteAction(private val navController: AppNavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navToRoute(route, true)
    }
}

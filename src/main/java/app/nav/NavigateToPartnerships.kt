/*
 * Callable that navigates the wrapped controller to the MorePartnerships route.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToPartnerships(private val navController: AppNavController) : () -> Unit {

    override fun invoke() {
        navController.navigate("MorePartnerships")
    }

}

/*
 * When invoked, calls popBackStack() on the controller with no arguments.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateBackToStart(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.popBackStack()
    }
}

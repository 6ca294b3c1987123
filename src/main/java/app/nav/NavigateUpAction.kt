package app.nav

import navigation.backstack.AppNavController

/**
 * Calls navigateUp(), unlike the back callbacks here, which call popBackStack().
 */
internal class NavigateUpAction(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

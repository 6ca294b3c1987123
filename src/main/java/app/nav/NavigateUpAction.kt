package app.nav

import navigation.backstack.AppNavController

/**
 * Calls s(), unlike the back callbacks here, which call r().
 */
internal class NavigateUpAction(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.s()
    }
}

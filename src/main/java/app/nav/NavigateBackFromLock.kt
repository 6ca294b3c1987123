/*
 * Callable that calls popBackStack on the wrapped navigation controller when invoked.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateBackFromLock(private val navController: AppNavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}

/*
 * Pops the navigation back stack when invoked, closing the current page.
 */
package app.nav

import navigation.backstack.AppNavController

internal class ClosePageAction(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

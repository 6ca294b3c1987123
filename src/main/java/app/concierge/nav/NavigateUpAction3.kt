/*
 * Callback that pops one back-stack entry from the held controller when invoked.
 */
package app.concierge.nav

import navigation.backstack.AppNavController

internal class NavigateUpAction3(
    private val navController: AppNavController
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}

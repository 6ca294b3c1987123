/*
 * Invoking it only pops the top back stack entry; ConciergeOpsRoute uses it as the overlay's close
 * action.
 */
package app.navigation

import navigation.backstack.AppNavController

class RefreshAction(
    private val navController: AppNavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

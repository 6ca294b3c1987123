/*
 * Navigates to the selectPreferredDropoffStation route by its literal string when invoked.
 */
package co.velratix.rider

import navigation.backstack.AppNavController

class SelectDropoffStationAction(private val navController: AppNavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("selectPreferredDropoffStation")
    }
}

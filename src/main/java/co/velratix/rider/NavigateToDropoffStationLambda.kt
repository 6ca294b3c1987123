/*
 * Callback that, when invoked, navigates the given controller to the preferred drop-off station
 * selection route.
 */
package co.velratix.rider

import androidx.navigation.NavHostController

class NavigateToDropoffStationLambda(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate("selectPreferredDropoffStationBeforeStartingDropoff")
    }
}

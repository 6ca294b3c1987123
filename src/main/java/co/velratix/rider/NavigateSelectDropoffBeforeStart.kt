/*
 * Opens the selectPreferredDropoffStationBeforeStartingDropoff route, a separate route from the
 * one NavigateSelectDropoffStation opens.
 */
package co.velratix.rider

class NavigateSelectDropoffBeforeStart(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        this.navController.navigate("selectPreferredDropoffStationBeforeStartingDropoff")
        return
    }
}

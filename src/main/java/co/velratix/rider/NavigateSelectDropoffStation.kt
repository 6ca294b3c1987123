/*
 * Opens the fixed selectPreferredDropoffStation route directly on the controller, with no
 * navigation options.
 */
package co.velratix.rider

class NavigateSelectDropoffStation(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        this.navController.navigate("selectPreferredDropoffStation")
        return
    }
}

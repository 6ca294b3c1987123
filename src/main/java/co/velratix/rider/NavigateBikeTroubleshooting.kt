/*
 * Navigates the held controller to the fixed bikeConnectionTroubleshooting route, with no extra
 * options.
 */
package co.velratix.rider

class NavigateBikeTroubleshooting(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        this.navController.navigate("bikeConnectionTroubleshooting")
        return
    }
}

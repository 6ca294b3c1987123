/*
 * Navigates to showRides through navigateToRoute with true as the third argument, like
 * NavigateCommunity.
 */
package co.velratix.rider

class NavigateShowRides(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        navigateToRoute(this.navController, "showRides", true)
        return
    }
}

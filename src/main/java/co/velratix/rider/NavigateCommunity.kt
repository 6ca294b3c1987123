/*
 * Navigates to the community route through navigateToRoute, passing true as its third argument.
 */
package co.velratix.rider

class NavigateCommunity(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        navigateToRoute(this.navController, "community", true)
        return
    }
}

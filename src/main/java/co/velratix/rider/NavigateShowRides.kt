package co.velratix.rider

class NavigateShowRides(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        // Goes through navToRoute with true, as NavigateCommunity does.
        this.navController.navToRoute("showRides", true)
        return
    }
}

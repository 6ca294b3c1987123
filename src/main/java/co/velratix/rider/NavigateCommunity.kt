package co.velratix.rider

class NavigateCommunity(private val navController: navigation.backstack.AppNavController) : Function0<Unit> {

    override fun invoke() {
        // Goes through navToRoute with true, as NavigateShowRides does, not the direct
        // navigate call.
        this.navController.navToRoute("community", true)
        return
    }
}

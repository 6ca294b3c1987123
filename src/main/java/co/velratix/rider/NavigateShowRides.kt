package co.velratix.rider

class NavigateShowRides(private val navController: b8.q_2) : Function0<Unit> {

    override fun invoke() {
        // Goes through navigateToRoute with true, as NavigateCommunity does.
        navigateToRoute(this.navController, "showRides", true)
        return
    }
}

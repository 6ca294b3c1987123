package co.velratix.rider

class NavigateCommunity(private val navController: b8.q_2) : Function0<Unit> {

    override fun invoke() {
        // Goes through navigateToRoute with true, as NavigateShowRides does, not the direct
        // navigate call.
        navigateToRoute(this.navController, "community", true)
        return
    }
}

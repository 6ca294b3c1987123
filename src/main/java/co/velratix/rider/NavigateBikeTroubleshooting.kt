package co.velratix.rider

class NavigateBikeTroubleshooting(private val navController: b8.q_2) : Function0<Unit> {

    override fun invoke() {
        // The route is fixed, with no arguments, and null is passed for the options.
        androidx.navigation.e_2.q(this.navController, "bikeConnectionTroubleshooting", null, 6)
        return
    }
}

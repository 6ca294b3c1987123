package co.velratix.rider

class NavigateSelectDropoffStation(private val navController: b8.q_2) : Function0<Unit> {

    override fun invoke() {
        // Fixed route with no arguments. Only the route string differs from the other navigators.
        androidx.navigation.e_2.q(this.navController, "selectPreferredDropoffStation", null, 6)
        return
    }
}

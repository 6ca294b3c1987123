package co.velratix.rider

class NavigateSelectDropoffBeforeStart(private val navController: b8.q_2) : Function0<Unit> {

    override fun invoke() {
        // This route shares its prefix with NavigateSelectDropoffStation's. The two strings must
        // stay distinct.
        androidx.navigation.e_2.q(this.navController, "selectPreferredDropoffStationBeforeStartingDropoff", null, 6)
        return
    }
}

package co.velratix.rider

class NavigateRepairFeedback(private val navController: b8.q_2) : Function1<String, Unit> {

    override fun invoke(repairArg: String) {
        // repairArg becomes the second path segment. For example, "42" gives "repairFeedback/42".
        androidx.navigation.e_2.q(this.navController, "repairFeedback/${repairArg}", null, 6)
        return
    }
}

package co.velratix.rider

class NavigateGalbeNix(private val navController: b8.q_2) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // The String argument is ignored, and the route is always "galbeNix".
        androidx.navigation.e_2.q(this.navController, "galbeNix", null, 6)
        return
    }
}

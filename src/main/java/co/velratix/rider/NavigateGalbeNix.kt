package co.velratix.rider

class NavigateGalbeNix(private val navController: navigation.backstack.AppNavController) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // The String argument is ignored, and the route is always "galbeNix".
        this.navController.navigate("galbeNix")
        return
    }
}

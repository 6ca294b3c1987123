package co.velratix.rider

import androidx.navigation.NavBackStackEntry

class NavigateDropoff(private val navController: navigation.backstack.AppNavController) : Function1<NavBackStackEntry, Unit> {

    override fun invoke(it: NavBackStackEntry) {
        // The NavBackStackEntry argument is ignored, and the route is always "dropoff".
        this.navController.navigate("dropoff")
        return
    }
}

package co.velratix.rider

import androidx.navigation.d_2

class NavigateDropoff(private val navController: b8.q_2) : Function1<d_2, Unit> {

    override fun invoke(it: d_2) {
        // The d_2 argument is ignored, and the route is always "dropoff".
        androidx.navigation.e_2.q(this.navController, "dropoff", null, 6)
        return
    }
}

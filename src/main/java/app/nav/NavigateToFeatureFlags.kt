package app.nav

import androidx.navigation.e_2
import navigation.backstack.AppNavController

/**
 * Same shape as NavigateToLockDiagnostics, with the "FeatureFlags" route. Keep the route string
 * matching its destination.
 */
internal class NavigateToFeatureFlags(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        e_2.q(this.navController, "FeatureFlags", null, 6)
    }
}

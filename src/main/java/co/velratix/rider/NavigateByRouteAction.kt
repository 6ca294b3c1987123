/*
 * Two-argument callback that hands a route and a flag to navigateToRoute with the held
 * NavController.
 */
package co.velratix.rider

import androidx.navigation.NavController

internal class NavigateByRouteAction(
    private val navController: NavController
) : Function2<String, Boolean, Unit> {
    /**
     * booleanValue is passed through unchanged; navigateToRoute defines what it means.
     */
    override fun invoke(route: String, booleanValue: Boolean) {
        navigateToRoute(navController, route, booleanValue)
    }
}

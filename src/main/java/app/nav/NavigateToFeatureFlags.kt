/*
 * When invoked, navigates the controller to the "FeatureFlags" route string.
 */
package app.nav

import navigation.backstack.AppNavController

internal class NavigateToFeatureFlags(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        this.navController.navigate("FeatureFlags")
    }
}

package co.velratix.rider

import navigation.backstack.AppNavController

/**
 * Opens the standalone concierge landing, not the tab route.
 */
class ConciergeLandingNavigation(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("standaloneConciergeLanding")
    }
}

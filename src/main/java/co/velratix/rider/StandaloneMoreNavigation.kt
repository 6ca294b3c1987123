package co.velratix.rider

import navigation.backstack.AppNavController

/**
 * Opens the standalone More screen, not the More tab route.
 */
class StandaloneMoreNavigation(private val navController: AppNavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("standaloneMore")
    }
}

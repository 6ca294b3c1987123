package co.velratix.rider

import navigation.backstack.AppNavController

/**
 * The given string is appended unchanged as the route's last segment.
 */
class DropOffFeedbackNavigation(val navController: AppNavController) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate("dropOffStationFeedback/$it")
    }
}

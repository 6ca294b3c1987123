/*
 * Navigates to the feedback route with the string as its last segment, e.g. "42" gives
 * deliveryFeedback/42.
 */
package co.velratix.rider

import navigation.backstack.AppNavController

internal class NavigateToDeliveryFeedbackAction(
    private val navController: AppNavController
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        navController.navigate("deliveryFeedback/$it")
    }
}

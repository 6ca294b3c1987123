package co.velratix.rider

import navigation.backstack.AppNavController

internal class NavigateToDeliveryFeedbackAction(
    private val navController: AppNavController
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The argument becomes the second path segment of the deliveryFeedback route.
        // Single top: a home that asks again while the sheet is up (a popped home whose transition never
        // ended is still composed) does not stack a second sheet for the same delivery.
        navController.navigate("deliveryFeedback/$it") { launchSingleTop = true }
    }
}

/*
 * Callback that pops the held controller's back stack; DeliveryFeedbackContent passes it to the
 * feedback sheet as its close action.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class CloseFeedbackAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

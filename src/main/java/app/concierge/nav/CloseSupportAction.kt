/*
 * Callback that pops the current entry off the held controller's back stack each time it is
 * invoked.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class CloseSupportAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

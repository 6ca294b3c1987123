/*
 * Callback that calls navigateUp on the held controller each time it is invoked.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class DismissAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

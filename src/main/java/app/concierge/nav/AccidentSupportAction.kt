/*
 * Zero-argument callback that, each time it is invoked, navigates the held controller to the
 * "accidentSupport" route.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class AccidentSupportAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("accidentSupport")
    }
}

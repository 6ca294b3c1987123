/*
 * Callback that navigates the held controller to the "showInsuranceInformation" route each time it
 * is invoked.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class ShowInsuranceInformationAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("showInsuranceInformation")
    }
}

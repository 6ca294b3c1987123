/*
 * Callback that calls navigateUp on the held controller; StageHostContent passes it to
 * InsuranceInfoScreen.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class RetryAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Shows the accessories screen for the stage's customer id, with an action leading to vehicle
 * onboarding. The call is skipped when the stage bits and changed flags allow it.
 */
package app.concierge.nav

import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2

class StageDetailContent(
    val navController: AppNavController,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        // This follows the same rule as CustomerStageContent: only when bits 0xe are clear does
        // the result of composer.J add 4 or 2. For example, changed 0 with 4 added gives 4, which
        // fails the 18 test, so the screen is composed.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.J(customerStage)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.u()) {
            composer.y()
        } else {
            val onboardingAction = NavigateToVehicleOnboardingAction(navController)
            showAccessoriesScreen(0, composer, customerStage.customerId, onboardingAction)
        }
    }
}

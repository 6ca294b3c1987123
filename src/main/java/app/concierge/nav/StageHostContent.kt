/*
 * Shows the insurance information screen with a retry action that navigates up. The stage argument
 * is never read, so only the incoming changed value takes part in the skip test.
 */
package app.concierge.nav

import app.insurance2.InsuranceInfoScreen
import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2

class StageHostContent(
    val navController: AppNavController,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.y()
        } else {
            // No stage bits are computed here, and the flags passed to the screen are fixed rather
            // than derived from changed.
            InsuranceInfoScreen(
                null,
                RetryAction(navController),
                composer,
                0,
                1,
            )
        }
    }
}

/*
 * Shows the theft reporting page for the stage's experience type, with a pop-back action and an up
 * action on the held controller. The call is skipped when the stage bits and changed flags allow
 * it.
 */
package app.concierge.nav

import co.velratix.rider.concierge.theftreporting.TheftReportingPage
import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2

class TheftReportingContent(
    val navController: AppNavController,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        // Worked case: changed 16 with composer.J false gives 16 or 2 = 18, which meets the skip
        // test, while a true result gives 20 and always composes the page.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.J(customerStage)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.u()) {
            composer.y()
        } else {
            TheftReportingPage(
                null,
                customerStage.experienceType,
                PopBackAction(navController),
                NavigateUpAction2(navController),
                composer,
                0,
                1,
            )
        }
    }
}

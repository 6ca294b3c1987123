/*
 * Renders the repair request screen for a customer stage's experience type, and skips when the
 * composer reports no change. Each callback is a small action bound to the same controller, so
 * closing, success, back and reset all act on one back stack.
 */
package app.concierge.nav

import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.repair.request.repairScreen
import navigation.backstack.AppNavController
import u1.Composer

class RepairRequestContent(
    private val controller: AppNavController
) : Function3<CustomerExperience, Composer?, Int, Unit> {
    override fun invoke(
        customerStage: CustomerExperience,
        composer: Composer?,
        intValue: Int
    ) {
        // If intValue has no bits in 0xE set, 4 or 2 is ORed in from
        // composer.changed(customerStage). For example, intValue 16 with an unchanged stage gives
        // 18.
        val i = if (intValue and 0xE == 0) {
            intValue or if (composer!!.changed(customerStage)) 4 else 2
        } else {
            intValue
        }
        // Skip the content when recomposition is not needed
        if ((i and 0x5b == 18) && composer!!.skipping) {
            // Skips only when the masked value is exactly 18 and the composer is skipping; a
            // changed stage yields 20 and always renders.
            composer.skipToGroupEnd()
            return
        }

        // On success, ResetNavTwice pops two entries, while onBack pops only one; startRoute is
        // left null.
        repairScreen(
            experience = customerStage.experienceType,
            onClosePressed = CloseSupportAction(controller),
            onRepairSuccess = ResetNavTwice(controller),
            onBack = NavPopCurrent(controller),
            startRoute = null,
            onResetNavState = NavStateRefresh(controller),
            changed = 0,
            changed1 = 16,
            composer = composer
        )
    }

}

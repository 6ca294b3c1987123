/*
 * Shows the contact-us screen with close and back actions bound to the controller. It skips only
 * when the composer is skipping and intValue masked by 0x51 equals 16, and it never uses the
 * CustomerExperience argument.
 */
package app.concierge.nav

import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.support.ContactUs
import navigation.backstack.AppNavController
import u1.Composer

class SupportSheetContent(
    private val controller: AppNavController
) : Function3<CustomerExperience, Composer?, Int, Unit> {
    override fun invoke(
        it: CustomerExperience,
        composer: Composer?,
        intValue: Int
    ) {
        // Skip the content when recomposition is not needed
        if ((0x51 and intValue != 16) || !composer!!.skipping) {
            // Close pops the back stack once, while back presses call navigateUp instead.
            ContactUs(
                onClose = NavClose(controller),
                onBackPressed = NavGoBackTo(controller),
                modifier = null,
                changed = 0,
                changed1 = 4,
                composer = composer
            )
        } else {
            // intValue 16 qualifies for this skip; 17 masks to 17 and always renders.
            composer.skipToGroupEnd()
        }
    }

}

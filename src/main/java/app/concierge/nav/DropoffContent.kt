/*
 * Renders the dropoff vehicle screen for a customer stage, and skips the call when the composer
 * reports nothing changed. Back pops the controller once, and continue forwards the stage's
 * experience type to onSelected.
 */
package app.concierge.nav

import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.dropoff.DropOffVehicle
import navigation.backstack.AppNavController
import u1.Composer

class DropoffContent(
    private val controller: AppNavController,
    private val onSelected: Function1<ExperienceType, Unit>
) : Function3<CustomerExperience, Composer?, Int, Unit> {
    override fun invoke(
        customerStage: CustomerExperience,
        composer: Composer?,
        intValue: Int
    ) {
        // When none of the bits in 0xE are set, 4 or 2 is ORed in, depending on whether the
        // composer saw customerStage change. For example, intValue 16 with an unchanged stage
        // becomes 18.
        val i = if (intValue and 0xE == 0) {
            intValue or if (composer!!.changed(customerStage)) 4 else 2
        } else {
            intValue
        }
        // Skip the content when recomposition is not needed
        if ((i and 0x5b == 18) && composer!!.skipping) {
            // Reached only when the masked flags equal 18 and the composer is skipping. For
            // example, 16 plus an unchanged stage gives 18 and skips, while a changed stage gives
            // 20, which masks to 16, and renders.
            composer.skipToGroupEnd()
            return
        }
        // Each render builds a fresh NavPopOnce and CustomerStageSelect from the captured
        // controller and onSelected.
        DropOffVehicle(
            experienceType = customerStage.experienceType,
            onBack = NavPopOnce(controller),
            modifier = null,
            onContinue = CustomerStageSelect(onSelected, customerStage),
            changed = 0,
            changed1 = 4,
            composer = composer
        )
    }

}

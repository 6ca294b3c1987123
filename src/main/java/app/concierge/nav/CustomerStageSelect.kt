/*
 * Bridges a dropoff completion callback to an experience-type selector. The DropoffCompleteResult
 * is ignored, and onSelected always receives the experience type of the stage captured at
 * construction.
 */
package app.concierge.nav

import app.dropoff.DropoffCompleteResult
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

class CustomerStageSelect(
    private val onSelected: Function1<ExperienceType, Unit>,
    private val stage: CustomerExperience
) : Function1<DropoffCompleteResult, Unit> {
    override fun invoke(it: DropoffCompleteResult) {
        onSelected(stage.experienceType)
    }

}

/*
 * Renders the service content for a customer stage and wires each of its actions to a navigation
 * callback on the shared controller. Only onDismiss comes from outside, as the onClose passed in
 * at construction. Rendering is skipped when the composer is skipping and the masked flags show no
 * change.
 */
package app.concierge.nav

import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import service.ServiceContent
import androidx.compose.runtime.Composer

class StageContent(
    private val onClose: Function0<Unit>,
    private val controller: AppNavController
) : Function3<CustomerExperience, Composer?, Int, Unit> {
    override fun invoke(
        customerStage: CustomerExperience,
        composer: Composer?,
        intValue: Int
    ) {
        // With no bits of 0xE set, 4 or 2 is ORed in according to composer.changed(customerStage),
        // so intValue 16 becomes 20 or 18.
        val i = if (intValue and 0xE == 0) {
            intValue or if (composer!!.changed(customerStage)) 4 else 2
        } else {
            intValue
        }
        // Skip the content when recomposition is not needed
        if (((0x5b and i) != 18) || !composer!!.skipping) {
            // changed shifts i left by three and keeps the bits masked by 112. For example, i of
            // 20 gives 160 and 112 = 32, and i of 18 gives 144 and 112 = 16.
            ServiceContent(
                modifier = null,
                stage = customerStage,
                onRepairClicked = OpenRepairAction(controller),
                onClose = DismissAction(controller),
                onAccident = AccidentSupportAction(controller),
                onStatus = ChangeInsurancePackagesAction(controller),
                onDismiss = onClose,
                onRecovery = ReportTheftAction(controller),
                onAccidentSubmitted = NavStateReset(controller),
                onLearnMore = ShowInsuranceInformationAction(controller),
                onNeedHelp = BikeTroubleshootingNavigate(controller),
                composer = composer,
                changed = i shl 3 and 112,
                changed1 = 0,
                changed2 = 1
            )
        } else {
            // Reached only when i masked by 0x5b equals 18 and the composer is skipping.
            composer.skipToGroupEnd()
        }
    }

}

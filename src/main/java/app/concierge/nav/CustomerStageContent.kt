/*
 * Renders ServiceContent for one customer stage, giving each navigation slot an action on the held
 * controller and passing the retry callback through. The stage's changed bits are worked out
 * first, and the skip test uses them to decide whether the whole call is skipped.
 */
package app.concierge.nav

import co.velratix.rider.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import service.ServiceContent
import u1.i_2

class CustomerStageContent(
    val onRetry: () -> Unit,
    val navController: AppNavController,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        var dirty = changed
        // Record whether the stage argument changed since the last composition
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.J(customerStage)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.u()) {
            composer.y()
        } else {
            // The first flags argument shifts the stage bits left by three into 0x70. Dirty 18
            // gives (144 and 0x70) = 16, and dirty 4 gives 32.
            ServiceContent(
                null,
                customerStage,
                NavigateToVehicleAction(navController),
                NavigateInsuranceInfoAction(navController),
                NavigateChangeInsuranceAction(navController),
                onRetry,
                NavigateReportTheftAction(navController),
                NavigateRepairAction(navController),
                NavigateAccidentSupportAction(navController),
                NavigateBikeTroubleshootingAction(navController),
                NavigateUpAction(navController),
                composer,
                (dirty shl 3) and 0x70,
                0,
                1,
            )
        }
    }
}

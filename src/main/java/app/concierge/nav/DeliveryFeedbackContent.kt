/*
 * Shows the delivery feedback sheet for the delivery id stored in a back stack entry. The sheet
 * closes by popping the back stack and reports dismissal through the supplied boolean callback.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import co.velratix.rider.concierge.feedback.DeliveryFeedbackSheet
import co.velratix.rider.AuthRepository.CustomerSession
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer as i_2

class DeliveryFeedbackContent(
    val backStackEntry: NavBackStackEntry,
    val navController: AppNavController,
    val onDismiss: (Boolean) -> Unit,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The entry must carry a deliveryId string. A missing bundle or key makes !! throw
            // NullPointerException during composition.
            val deliveryId = backStackEntry.arguments?.getString("deliveryId")!!
            DeliveryFeedbackSheet(
                0,
                8,
                composer,
                null,
                deliveryId,
                CloseFeedbackAction(navController),
                onDismiss,
            )
        }
    }
}
